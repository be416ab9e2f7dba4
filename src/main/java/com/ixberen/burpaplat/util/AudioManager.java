/*
 * Singleton that plays sound effects and one looping music track, each gated by the sound flag in
 * GamePreferences.instance. Effects scale their volume by volSound. Starting a track stops the
 * previous one and records the new one in playingMusic, which FadeIn, FadeOut and
 * onSettingsUpdated then act on. A separate volume field, starting at 0, holds the fade level and
 * is changed only by the fade methods and setVolume.
 */
package com.ixberen.burpaplat.util;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

@SuppressWarnings("WeakerAccess")
public class AudioManager {


    public static final AudioManager instance = new AudioManager();
    private Music playingMusic;
    private float volume;

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    private AudioManager() {    }

    /**
     * The overloads chain down to the four-argument version, filling in volume 1, pitch 1 and pan
     * 0.
     */
    public void play (Sound sound) {
            play(sound, 1);
    }

    public void play (Sound sound, float volume) {
            play(sound, volume, 1);
    }

    public void play (Sound sound, float volume, float pitch) {
            play(sound, volume, pitch, 0);
    }

    /**
     * When sound is off the effect is skipped entirely; otherwise the caller's volume is
     * multiplied by volSound, so 0.5 with volSound 0.8 plays at 0.4.
     */
    public void play (Sound sound, float volume, float pitch, float pan) {
            if(GamePreferences.instance.sound)
            sound.play(GamePreferences.instance.volSound * volume,
                         pitch, pan);
    }

    /**
     * Each call raises the fade level by 0.03, so from 0 it takes 34 calls to reach 1. It uses
     * playingMusic without a null check, so a track must have been started first.
     */
    public void FadeIn(){
        if(volume < 1) {
            volume += 0.03f;
            playingMusic.setVolume(volume);
        }
    }

    public void FadeOut(){
        if(volume > 0.03) {
            volume -= 0.03f;
            playingMusic.setVolume(volume);
        }else{
        setVolume(0);
        playingMusic.setVolume(0);
        }
   }

    public void play (Music music, float positie) {
            stopMusic();
            // The track is recorded even when sound is off, so onSettingsUpdated can start it
            // later.
            playingMusic = music;
            if (GamePreferences.instance.sound) {
                music.setLooping(true);
                music.play();
                // The position is set after play().
                music.setPosition(positie);
                music.setVolume(GamePreferences.instance.volMusic);
            }
        }
    /**
     * Same as the overload above, but uses the given volume instead of volMusic.
     */
    public void play (Music music, float positie, float volume) {
        stopMusic();
        playingMusic = music;
        if (GamePreferences.instance.sound) {
            music.setLooping(true);
            music.play();
            music.setPosition(positie);
            music.setVolume(volume);
        }
    }

    /**
     * Stops but keeps the reference, so getPlayingMusic still returns the stopped track.
     */
    public void stopMusic () {
        if (playingMusic != null) playingMusic.stop();
    }

    /**
     * Reapplies volMusic, then resumes the track if sound is on and pauses it otherwise.
     */
    public void onSettingsUpdated () {
        if (playingMusic == null) return;
            playingMusic.setVolume(GamePreferences.instance.volMusic);
                if (GamePreferences.instance.sound) {
                    if (!playingMusic.isPlaying()) playingMusic.play();
                } else {
                    playingMusic.pause();
                }

    }

    public Music getPlayingMusic(){
        return playingMusic;
    }

}
