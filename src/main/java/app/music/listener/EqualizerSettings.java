/*
 * Reads and writes audio settings in the shared KeyValueStore; an instance holds no state of its
 * own. Bands, equalizer preset and the enabled flag are stored directly as a string, an int and a
 * boolean. Reverb preset and bass strength are stored as Gson JSON text of a short and parsed back
 * on read. Defaults are empty bands, preset 0, reverb 0, bass 52 and disabled.
 */
package app.music.listener;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.common.KeyValueStore;

public final class EqualizerSettings {
    public String getEqualizerBands() {
        String bands = KeyValueStore.getInstance().getString("EQUALIZER_BANDS", "");
        // Throws if the store returns null despite the empty-string default.
        Intrinsics.checkNotNull(bands);
        return bands;
    }

    public void setEqualizerBands(String equalizerBands) {
        Intrinsics.checkNotNullParameter(equalizerBands, "equalizerBands");
        KeyValueStore.getInstance().putString("EQUALIZER_BANDS", equalizerBands);
    }

    public int getEqualizerPreset() {
        return KeyValueStore.getInstance().getInt("EQUALIZER_PRESET", 0);
    }

    public void setEqualizerPreset(int preset) {
        KeyValueStore.getInstance().putInt("EQUALIZER_PRESET", preset);
    }

    public short getReverbPreset() {
        // The stored text is parsed as a short, for example the default "0" gives 0; text that is
        // not a number makes parsing fail.
        Object value = new Gson().fromJson(KeyValueStore.getInstance().getString("REVERB_PRESET", "0"), Short.TYPE);
        Intrinsics.checkNotNullExpressionValue(value, "fromJson(...)");
        return ((Number) value).shortValue();
    }

    public void setReverbPreset(short preset) {
        // toJson writes the short as decimal text, for example 52 becomes "52", the form the
        // getter parses.
        KeyValueStore.getInstance().putString("REVERB_PRESET", new Gson().toJson(preset));
    }

    public short getBassStrength() {
        // With no stored value, the default text "52" gives a bass strength of 52.
        Object value = new Gson().fromJson(KeyValueStore.getInstance().getString("BASS_STRENGTH", "52"), Short.TYPE);
        Intrinsics.checkNotNullExpressionValue(value, "fromJson(...)");
        return ((Number) value).shortValue();
    }

    public void setBassStrength(short strength) {
        KeyValueStore.getInstance().putString("BASS_STRENGTH", new Gson().toJson(strength));
    }

    public boolean isEqualizerEnabled() {
        return KeyValueStore.getInstance().getBoolean("IS_EQUALIZER_ENABLED", false);
    }

    public void setEqualizerEnabled(boolean enabled) {
        KeyValueStore.getInstance().putBoolean("IS_EQUALIZER_ENABLED", enabled);
    }

    /**
     * Each create call returns a new instance; all instances share the same store keys.
     */
    public static final Factory factory = new Factory(null);

    public EqualizerSettings() {}

    public static final class Factory {

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public Factory() {
        }

        public final EqualizerSettings create() {
            return new EqualizerSettings();
        }

    }
}
