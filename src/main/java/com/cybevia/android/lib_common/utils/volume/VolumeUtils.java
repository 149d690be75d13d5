/*
 * Mutes or unmutes the device and reports whether it is muted, choosing the method by API level.
 * On API 23 (M) and later it uses the mute flag of the music stream; below that it switches the
 * ringer mode between normal and silent. The two static methods use the Context only to fetch the
 * AudioManager and read or write no fields.
 */
package com.cybevia.android.lib_common.utils.volume;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.cybevia.android.lib_common.utils.LogUtils;

/**
 * 音量管理：静音
 */
public class VolumeUtils {

    private static final String TAG = "VolumeUtils";
    private boolean mUserIsMute = false; // 用户是否静音

    /**
     * Acts only when the current state differs from the requested one, so a second call with the
     * same isSilent sends nothing. Any exception is logged and swallowed, so the caller gets no
     * sign of failure.
     */
    public static void silentSwitch(Context context, boolean isSilent) {
        try {
            AudioManager audioManager = (AudioManager) context
                    .getSystemService(Context.AUDIO_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //23
                boolean isStreamMute = audioManager
                        .isStreamMute(AudioManager.STREAM_MUSIC);
                if (isSilent) {
                    if (!isStreamMute) {
                        audioManager
                                .adjustStreamVolume(
                                        AudioManager.STREAM_MUSIC,
                                        AudioManager.ADJUST_MUTE, 0);
                    }
                } else {
                    if (isStreamMute) {
                        audioManager
                                .adjustStreamVolume(
                                        AudioManager.STREAM_MUSIC,
                                        AudioManager.ADJUST_UNMUTE, 0);
                    }
                }
            } else {
                // Any ringer mode other than normal counts as muted here, including vibrate; so
                // unmuting from vibrate sets the mode to normal.
                boolean isRingModeNormal = audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL ? true
                        : false;
                if (isSilent) {
                    if (isRingModeNormal) {
                        audioManager
                                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
                    }
                } else {
                    if (!isRingModeNormal) {
                        audioManager
                                .setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    }
                }
                audioManager.getStreamVolume(AudioManager.STREAM_RING); // 用户设置静音 ，返回0
            }

        } catch (Exception e) {
            LogUtils.e(TAG, "silentSwitch: " + e);
        }
    }

    /**
     * Uses the same test silentSwitch uses on each API level, so it returns true right after
     * silentSwitch(context, true) succeeds. Unlike silentSwitch it has no try block, so exceptions
     * reach the caller.
     */
    public static boolean getVolumeZero(Context context) {
        AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return audioManager         //是否处于静音
                    .isStreamMute(AudioManager.STREAM_MUSIC);
        } else {
            return audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
        }
    }


}
