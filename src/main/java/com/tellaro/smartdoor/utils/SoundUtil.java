package com.tellaro.smartdoor.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Plays the short "door opened" sound. The app ships no sound file, so the sound is a system
 * tone. One instance is shared; release() frees the tone player, and the next playSound (or
 * getInstance) makes a new one.
 */
public class SoundUtil {

    /** Index of the door-opened sound. */
    public static final int SOUND_OPEN_DOOR = 0;

    private static final int TONE_DURATION_MS = 300;
    private static final int TONE_VOLUME = 80;

    private static SoundUtil instance;

    private ToneGenerator toneGenerator;

    private SoundUtil() {
    }

    public static synchronized SoundUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SoundUtil();
        }
        return instance;
    }

    /**
     * Plays the sound with the given index; indexes other than SOUND_OPEN_DOOR are ignored.
     */
    public synchronized void playSound(int index) {
        if (index != SOUND_OPEN_DOOR) {
            return;
        }
        if (toneGenerator == null) {
            try {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, TONE_VOLUME);
            } catch (RuntimeException e) {
                // The audio system refused a tone player; the door still opens, silently.
                return;
            }
        }
        toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, TONE_DURATION_MS);
    }

    public synchronized void release() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
