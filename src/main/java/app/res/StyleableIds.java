/*
 * Tables of attribute resource ids for several custom views. Each view has an int array, filled in
 * the static block when the class initializes, and int fields whose values are positions in that
 * array. ViewName_attr therefore names the slot that holds that attribute's id. Every array lists
 * its ids in ascending numeric order, and each set of index fields covers its array exactly:
 * indices start at 0, and the highest is one less than the entry count.
 */
package app.res;

public final class StyleableIds {
   /**
    * Four entries, with index fields 0 to 3. Example: CircleImageView_civ_border_width is 2, so
    * its id is CircleImageView[2], the third value assigned in the static block.
    */
   public static int[] CircleImageView;
   public static int CircleImageView_civ_border_color = 0;
   public static int CircleImageView_civ_border_overlay = 1;
   public static int CircleImageView_civ_border_width = 2;
   public static int CircleImageView_civ_circle_background_color = 3;
   /**
    * Twenty-one entries, indices 0 to 20. Example: CircularSeekBar_csb_max is 6, which points at
    * the seventh id, 2130969001, where the run of consecutive ids first breaks.
    */
   public static int[] CircularSeekBar;
   public static int CircularSeekBar_circle_color = 0;
   public static int CircularSeekBar_circle_fill = 1;
   public static int CircularSeekBar_circle_progress_color = 2;
   public static int CircularSeekBar_circle_stroke_width = 3;
   public static int CircularSeekBar_circle_x_radius = 4;
   public static int CircularSeekBar_circle_y_radius = 5;
   public static int CircularSeekBar_csb_max = 6;
   public static int CircularSeekBar_end_angle = 7;
   public static int CircularSeekBar_lock_enabled = 8;
   public static int CircularSeekBar_maintain_equal_circle = 9;
   public static int CircularSeekBar_move_outside_circle = 10;
   public static int CircularSeekBar_pointer_alpha_ontouch = 11;
   public static int CircularSeekBar_pointer_color = 12;
   public static int CircularSeekBar_pointer_halo_border_width = 13;
   public static int CircularSeekBar_pointer_halo_color = 14;
   public static int CircularSeekBar_pointer_halo_color_ontouch = 15;
   public static int CircularSeekBar_pointer_halo_width = 16;
   public static int CircularSeekBar_pointer_radius = 17;
   public static int CircularSeekBar_progress = 18;
   public static int CircularSeekBar_start_angle = 19;
   public static int CircularSeekBar_use_custom_radii = 20;
   /**
    * 32 attributes, indices 0 to 31, in the same order as the Galbeza array below.
    */
   public static int[] Galbeza;
   public static int Galbeza_anticlockwise = 0;
   public static int Galbeza_back_circle_color = 1;
   public static int Galbeza_back_circle_disable_color = 2;
   public static int Galbeza_back_circle_radius = 3;
   public static int Galbeza_galbeza_max = 4;
   public static int Galbeza_enabled = 5;
   public static int Galbeza_indicator_color = 6;
   public static int Galbeza_indicator_disable_color = 7;
   public static int Galbeza_indicator_width = 8;
   public static int Galbeza_is_continuous = 9;
   public static int Galbeza_label = 10;
   public static int Galbeza_label_color = 11;
   public static int Galbeza_label_disabled_color = 12;
   public static int Galbeza_label_font = 13;
   public static int Galbeza_label_size = 14;
   public static int Galbeza_label_style = 15;
   public static int Galbeza_main_circle_color = 16;
   public static int Galbeza_main_circle_disable_color = 17;
   public static int Galbeza_main_circle_radius = 18;
   public static int Galbeza_min = 19;
   public static int Galbeza_progress_primary_circle_size = 20;
   public static int Galbeza_progress_primary_color = 21;
   public static int Galbeza_progress_primary_disable_color = 22;
   public static int Galbeza_progress_primary_stroke_width = 23;
   public static int Galbeza_progress_radius = 24;
   public static int Galbeza_progress_secondary_circle_size = 25;
   public static int Galbeza_progress_secondary_color = 26;
   public static int Galbeza_progress_secondary_disable_color = 27;
   public static int Galbeza_progress_secondary_stroke_width = 28;
   public static int Galbeza_start_offset = 29;
   public static int Galbeza_start_progress = 30;
   public static int Galbeza_sweep_angle = 31;
   /**
    * Thirty-two consecutive ids, so index i holds the first id plus i. For example,
    * CropImageView_cropMaxZoom is 19, giving 2130968968 + 19 = 2130968987.
    */
   public static int[] CropImageView;
   public static int CropImageView_cropAspectRatioX = 0;
   public static int CropImageView_cropAspectRatioY = 1;
   public static int CropImageView_cropAutoZoomEnabled = 2;
   public static int CropImageView_cropBackgroundColor = 3;
   public static int CropImageView_cropBorderCornerColor = 4;
   public static int CropImageView_cropBorderCornerLength = 5;
   public static int CropImageView_cropBorderCornerOffset = 6;
   public static int CropImageView_cropBorderCornerThickness = 7;
   public static int CropImageView_cropBorderLineColor = 8;
   public static int CropImageView_cropBorderLineThickness = 9;
   public static int CropImageView_cropFixAspectRatio = 10;
   public static int CropImageView_cropFlipHorizontally = 11;
   public static int CropImageView_cropFlipVertically = 12;
   public static int CropImageView_cropGuidelines = 13;
   public static int CropImageView_cropGuidelinesColor = 14;
   public static int CropImageView_cropGuidelinesThickness = 15;
   public static int CropImageView_cropInitialCropWindowPaddingRatio = 16;
   public static int CropImageView_cropMaxCropResultHeightPX = 17;
   public static int CropImageView_cropMaxCropResultWidthPX = 18;
   public static int CropImageView_cropMaxZoom = 19;
   public static int CropImageView_cropMinCropResultHeightPX = 20;
   public static int CropImageView_cropMinCropResultWidthPX = 21;
   public static int CropImageView_cropMinCropWindowHeight = 22;
   public static int CropImageView_cropMinCropWindowWidth = 23;
   public static int CropImageView_cropMultiTouchEnabled = 24;
   public static int CropImageView_cropSaveBitmapToInstanceState = 25;
   public static int CropImageView_cropScaleType = 26;
   public static int CropImageView_cropShape = 27;
   public static int CropImageView_cropShowCropOverlay = 28;
   public static int CropImageView_cropShowProgressBar = 29;
   public static int CropImageView_cropSnapRadius = 30;
   public static int CropImageView_cropTouchRadius = 31;
   /**
    * Single-entry array; its one index field is 0.
    */
   public static int[] CsLayoutClickAnimation;
   public static int CsLayoutClickAnimation_animationScale = 0;
   /**
    * Also a single entry, at index 0.
    */
   public static int[] DiscreteScrollView;
   public static int DiscreteScrollView_dsv_orientation = 0;
   /**
    * Three entries, indices 0 to 2; the start color sits last, at index 2, after end color and
    * orientation.
    */
   public static int[] GradientTextView;
   public static int GradientTextView_gradientEndColor = 0;
   public static int GradientTextView_gradientOrientation = 1;
   public static int GradientTextView_gradientStartColor = 2;
   /**
    * Two entries, so only indices 0 and 1 are valid; reading index 2 would go out of bounds.
    */
   public static int[] RateView;
   public static int RateView_kc_count = 0;
   public static int RateView_kc_selector_resource = 1;
   /**
    * Three entries, indices 0 to 2, paired with the three realtime fields below.
    */
   public static int[] RealtimeBlurView;
   public static int RealtimeBlurView_realtimeBlurRadius = 0;
   public static int RealtimeBlurView_realtimeDownsampleFactor = 1;
   public static int RealtimeBlurView_realtimeOverlayColor = 2;

   static {
      // Ids in each array are in ascending order. Inserting an id anywhere but at the end shifts
      // every later position, so the matching index fields have to move with it.
      CircleImageView = new int[]{2130968829, 2130968830, 2130968831, 2130968832};
      // Entry 0 lines up with CircularSeekBar_circle_color, and entry 20 with
      // CircularSeekBar_use_custom_radii.
      CircularSeekBar = new int[]{2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130969001, 2130969081, 2130969404, 2130969430, 2130969555, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969627, 2130969771, 2130969999};
      // Entry 4, 2130968967, is read through Galbeza_galbeza_max, and entry 29, 2130969772,
      // through Galbeza_start_offset.
      Galbeza = new int[]{2130968640, 2130968660, 2130968661, 2130968662, 2130968967, 2130969072, 2130969247, 2130969248, 2130969249, 2130969256, 2130969296, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969427, 2130969428, 2130969429, 2130969497, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969772, 2130969773, 2130969805};
      // Runs from 2130968968 to 2130968999: thirty-two values, one per CropImageView index field.
      CropImageView = new int[]{2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999};
      // Each of these two single-id arrays is read with index 0.
      CsLayoutClickAnimation = new int[]{2130968638};
      DiscreteScrollView = new int[]{2130969060};
      // Index 1, GradientTextView_gradientOrientation, selects 2130969183.
      GradientTextView = new int[]{2130969182, 2130969183, 2130969184};
      // RateView_kc_selector_resource, which is 1, selects 2130969290.
      RateView = new int[]{2130969289, 2130969290};
      // Blur radius, downsample factor and overlay color map, in that order, to these three
      // consecutive ids.
      RealtimeBlurView = new int[]{2130969654, 2130969655, 2130969656};
   }
}
