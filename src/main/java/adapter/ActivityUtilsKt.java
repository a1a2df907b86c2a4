package adapter;

import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity;

public final class ActivityUtilsKt {
	/**
	 * False for a null activity, otherwise whatever isActivityAlive reports.
	 */
	public static final boolean isActivityAlive(BaseActivity<?> activity) {
		return activity != null && activity.isActivityAlive();
	}
}
