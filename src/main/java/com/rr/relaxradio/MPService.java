/*
 * Plays an internet radio stream in the background and mirrors its state as integer flags in the
 * "mysettings" preferences, so other components can follow playback by reading them. A
 * "startforeground" intent reads the station index "stanciy", maps it to a stream address, stores
 * that under "url", and prepares a MediaPlayer asynchronously. onPrepared then takes audio focus,
 * starts playback and clears "load" and "err". The player callbacks rebuild or drop the player on
 * errors, completion and some info events, reusing currentUrl, and each of those paths sets "err"
 * to 1. The notification's prev, play and next buttons only store a command number;
 * "stopforeground" clears "service" and stops the service, and onDestroy releases the player and
 * audio focus.
 */
package com.rr.relaxradio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;

import b.g.e.g;
import b.g.e.k;

import java.io.IOException;

/**
 * Registers itself as each of the five MediaPlayer listeners it implements, so every callback
 * below receives events from the player built in restartPlayer or in the start action of
 * onStartCommand.
 */
public class MPService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener {

    /**
     * Current player, or null before the first start action and after releasePlayer; both
     * restartPlayer and the start action call releasePlayer on the old one before creating a new
     * one.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Obtained in onCreate; used to request audio focus before playback starts and to abandon it
     * in onDestroy.
     */
    public AudioManager audioManager;
    /**
     * The "mysettings" file opened in onCreate; every status field below is mirrored into it with
     * apply(), which updates the in-memory values at once and writes to disk in the background.
     */
    public SharedPreferences prefs;
    /**
     * Assigned only in the pre-O branch of showForegroundNotification, with a new instance on each
     * call.
     */
    public k notificationManagerCompatGood;
    // last notification command: 0 none, 1 prev, 2 play/stop, 3 next
    public int command;
    /**
     * 1 while the notification is shown, 0 after onCreate, the stop action and onDestroy; stored
     * under "service".
     */
    public int service;
    /**
     * 1 after any playback failure or restart, 0 once onPrepared has started playback; stored
     * under "err". onCreate does not reset it.
     */
    public int err;
    /**
     * 2 from the moment the start action calls prepareAsync, 0 after onCreate and after onPrepared
     * starts playback; stored under "load". restartPlayer leaves it unchanged.
     */
    public int load;
    // index of the selected station
    public int stanciy = 0;
    /**
     * Copy of the "activ" preference, refreshed in onCreate and at every start command; this class
     * never writes that key.
     */
    public int active;
    /**
     * Stream address chosen for the station index by the start action; an index outside 0 to 29
     * matches no branch and leaves the previous value in place.
     */
    public String url;
    /**
     * Station title passed to the notification; starts from the R.string.music text and is
     * overwritten only for indexes 0 to 29.
     */
    public String name;
    /**
     * Station logo decoded from resources for the notification; keeps its value from the last call
     * when the index matches no branch.
     */
    public Bitmap bm;
    /**
     * Address the last start action handed to setDataSource; restartPlayer rebuilds from this
     * value rather than from the index, so a restart returns to the same station. Empty until the
     * first start action.
     */
    public String currentUrl = "";

    /**
     * Tears down the current player and prepares a fresh one on currentUrl, setting err to 1
     * first; sound returns only when onPrepared fires for the new player. Unlike the start action
     * it registers all five listeners before prepareAsync. An IOException from setDataSource is
     * printed and leaves the new, unprepared player in the field, with err still 1.
     */
    public final void restartPlayer() {
        reportError();
        if (mediaPlayer != null) {
            try {
                // A player in the Error state throws here; releasePlayer resets it either way.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        // Resets, releases and nulls the old player, so at most one player holds the stream and
        // the wake lock.
        releasePlayer();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnCompletionListener(this);
            // Output goes to the music stream, the same stream onPrepared asks focus for.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(currentUrl);
            mediaPlayer.setOnPreparedListener(MPService.this);
            // A partial wake lock keeps the CPU running while the screen is off, so the stream
            // does not stall during playback.
            mediaPlayer.setWakeMode(getApplicationContext(),
                    PowerManager.PARTIAL_WAKE_LOCK);
            // Returns at once; onPrepared, or onError on failure, arrives later through the
            // listeners set above.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered so buffering reports arrive, but the percentage is ignored.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

    }

    /**
     * A live stream that ends, for example when the server closes the connection, is treated as a
     * drop: the player is rebuilt on the same address and err reads 1 until it is prepared again.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        restartPlayer();
    }

    /**
     * Two passes: the first switches on extra, the second on what, and both can act on the same
     * event. Example: what = MEDIA_ERROR_IO with extra = MEDIA_ERROR_UNKNOWN runs restartPlayer
     * twice, and the second rebuild replaces the first. Returning true marks the error handled, so
     * the framework does not also call onCompletion.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Invoked when there has been an error during an asynchronous operation
        switch (extra) {
            // These two extra codes do nothing in this pass; only the second switch can react to
            // the event.
            case MediaPlayer.MEDIA_ERROR_IO:
                break;
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                break;
            // Stops and releases without rebuilding, so playback stays off until a new start
            // action arrives; err is set for observers.
            case MediaPlayer.MEDIA_ERROR_SYSTEM:
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                releasePlayer();
                reportError();
                break;
            // This extra code only sets the error flag; the player is left in place.
            case -1003:
                reportError();
                break;
            // Each of these extra codes rebuilds the player on currentUrl.
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                restartPlayer();
                break;
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
                restartPlayer();
                break;
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                restartPlayer();
                break;
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                restartPlayer();
                break;
            default:
                break;
        }
        // The second pass compares what against the same error constants; a match here restarts
        // even if the first pass already did.
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_IO:
                restartPlayer();
                break;
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                restartPlayer();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Rebuilds the player for three info codes and ignores the rest, including buffering start and
     * end. A metadata update therefore tears down a working stream and reconnects, and err reads 1
     * until the new player is prepared.
     */
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        getString(R.string.loading);

        switch (what) {
            case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                break;
            case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                break;
            case MediaPlayer.MEDIA_INFO_UNKNOWN:
                restartPlayer();
                break;
            // 703: network bandwidth information
            case 703:
                restartPlayer();
                break;
            case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                restartPlayer();
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Asks for lasting focus on the music stream with no change listener, so later focus loss is
     * never reported to this class. If the request is refused, the player stays prepared but
     * silent, and load and err keep their current values.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
            return;

        // Playback begins only here; both status flags are then cleared in separate apply() calls.
        mp.start();
        load = 0;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("load", load);
        editor.apply();
        err = 0;
        SharedPreferences.Editor editor1 = prefs.edit();
        editor1.putInt("err", err);
        editor1.apply();
    }

    /**
     * Dispatches on the intent action: the start action builds the notification and a new player,
     * prev, play and next record command numbers 1, 2 and 3, the stop action ends the service, and
     * the starcreateforeground action only rebuilds the notification. The stop and
     * starcreateforeground checks stand outside the first chain, so they are tested after it for
     * every action. START_STICKY asks the system to recreate the service after its process is
     * killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startid) {
        readActiveState();
        // A sticky restart after the process was killed brings no intent and so no command.
        if (intent == null) {
            return START_STICKY;
        }

        // Full start: the notification goes up first, which also reloads the index, then any old
        // player is released before the new one is configured.
        if (intent.getAction().equals("com.rr.relaxradio.action.startforeground")) {
            showForegroundNotification();

            releasePlayer();
            try {
                mediaPlayer = new MediaPlayer(); // initialize it here

                // Only the error and info listeners exist before setDataSource; the other three
                // are added after it, completion last.
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnInfoListener(this);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                // The stored index wins; without the key the field keeps its previous value, 0 on
                // first use.
                if (prefs.contains("stanciy")) {
                    stanciy = prefs.getInt("stanciy", 0);
                }


                // Maps index 0 to 29 to a stream address; the chain has no else, so exactly one
                // branch matches inside that range and none outside it. The name and logo chains
                // in showForegroundNotification use the same numbering and must change along with
                // this one.
                if (stanciy == 0) {
                    url = "https://edge2.peta.live365.net/b05055_128mp3";
                }
                if (stanciy == 1) {
                    url = "https://ais-sa2.cdnstream1.com/2210_128.mp3";
                }
                if (stanciy == 2) {
                    url = "https://choco.hostingradio.ru:10010/fm?60ea91da";
                }
                if (stanciy == 3) {
                    url = "https://streamssl.chilltrax.com/index.html?sid=1";
                }
                if (stanciy == 4) {
                    url = "https://air.radiorecord.ru:805/chil_320?8c6a";
                }
                if (stanciy == 5) {
                    url = "https://listen5.myradio24.com/atmo";
                }
                if (stanciy == 6) {
                    url = "https://emg02.hostingradio.ru/ep-light128.mp3?f9056203";
                }
                if (stanciy == 7) {
                    url = "https://listen2.myradio24.com/8795?02ea3e4d";
                }
                if (stanciy == 8) {
                    url = "https://listen1.myradio24.com/6262?f471";
                }
                if (stanciy == 9) {
                    url = "https://ic.radio10.live/stream.mp3?9ba8";
                }
                if (stanciy == 10) {
                    url = "https://zaycevfm.cdnvideo.ru/ZaycevFM_relax_128.mp3?cc81";
                }
                if (stanciy == 11) {
                    url = "https://radio.kamchatkalive.ru:8103/chillout?74e6c3ea";
                }
                if (stanciy == 12) {
                    url = "https://radio.promodj.com/deep-192";
                }
                if (stanciy == 13) {
                    url = "https://radioamici.ru:8005/stream?05f7";
                }
                if (stanciy == 14) {
                    url = "http://radyo.reklamsizradyo.org:9862/stream";
                }
                if (stanciy == 15) {
                    url = "https://streamingv2.shoutcast.com/Chill-Relaxing-Positive-Work-Study-Relax";
                }
                if (stanciy == 16) {
                    url = "https://air.radiorecord.ru:805/mdl_320?9cf6";
                }
                if (stanciy == 17) {
                    url = "https://hrradio.hostingradio.ru:8077/hrradio128.mp3?46e66f65";
                }
                if (stanciy == 18) {
                    url = "https://a7.radioheart.ru:8044/newageradio?f962";
                }
                if (stanciy == 19) {
                    url = "https://i-radio.info:8055/radio?c30f";
                }
                if (stanciy == 20) {
                    url = "https://a6.radioheart.ru:8012/nonstop?8c66";
                }
                if (stanciy == 21) {
                    url = "http://144.76.81.20:8000/radio";
                }
                if (stanciy == 22) {
                    url = "https://loungefrance.radioca.st/stream?87af";
                }
                if (stanciy == 23) {
                    url = "https://online.radioruzafa.com:8005/stream?c719b17d";
                }
                if (stanciy == 24) {
                    url = "http://5.196.244.141:8600/live.ru";
                }
                if (stanciy == 25) {
                    url = "http://16bitfm.com:8000/cafe_mp3_192";
                }
                if (stanciy == 26) {
                    url = "https://listen2.myradio24.com/8226";
                }
                if (stanciy == 27) {
                    url = "http://s1.radioheart.ru:8039/air";
                }
                if (stanciy == 28) {
                    url = "http://misato.ru-hoster.com:8025/stream";
                }
                if (stanciy == 29) {
                    url = "https://listen.orgasma.fm/latemp3";
                }

                // Stores the chosen address, then reads it back; since apply() updates the
                // in-memory map at once, the read returns the value just put.
                SharedPreferences.Editor editor5 = prefs.edit();
                editor5.putString("url", url);
                editor5.apply();

                if (prefs.contains("url")) {
                    url = prefs.getString("url", "");
                }
                // Kept for restartPlayer, which rebuilds from this address.
                currentUrl = url;
                try {
                    // An IllegalStateException is handled here; an IOException or
                    // IllegalArgumentException falls to the outer catch, which skips the prepare
                    // and the load update and sets err instead.
                    mediaPlayer.setDataSource(url);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    reportError();
                }
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnPreparedListener(MPService.this);
                mediaPlayer.setWakeMode(getApplicationContext(),
                        PowerManager.PARTIAL_WAKE_LOCK);
                try {
                    // Asynchronous prepare; load becomes 2 right after, and onPrepared sets it
                    // back to 0.
                    mediaPlayer.prepareAsync();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                load = 2;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("load", load);
                editor.apply();
            } catch (Exception e) {
                e.printStackTrace();
                reportError();
            }
            // Lies outside the try, so completion is registered even when setup failed after the
            // player was created.
            mediaPlayer.setOnCompletionListener(this);
        } else if (intent.getAction().equals("com.rr.relaxradio.action.prev")) {
            // The notification buttons only record a command number in preferences; this service
            // does not change playback for them.
            command = 1;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("command", command);
            editor.apply();
        } else if (intent.getAction().equals("com.rr.relaxradio.action.play")) {
            command = 2;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("command", command);
            editor.apply();
        } else if (intent.getAction().equals("com.rr.relaxradio.action.next")) {
            command = 3;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("command", command);
            editor.apply();
        }

        // Clears the service flag, removes every notification this app has posted, drops
        // foreground status with its notification and asks the service to stop; onDestroy then
        // releases the player and focus.
        if (intent.getAction().equals("com.rr.relaxradio.action.stopforeground")) {
            service = 0;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("service", service);
            editor.apply();
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                try {
                    notificationManager.cancelAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            stopForeground(true);
            stopSelf();
        }
        // Rebuilds the notification for the stored station without touching the player.
        if (intent.getAction().equals("com.rr.relaxradio.action.starcreateforeground")) {
            showForegroundNotification();
        }
        // Returned for every action, including stop; stopSelf above still ends the service.
        return START_STICKY;
    }

    /**
     * Sets service to 1 and resets command to 0, then passes the stored station's title and logo
     * to the notification along with three buttons that send the prev, play and next actions back
     * to this service. On O and later it creates the channel and makes the service foreground with
     * id 1; below O it posts the notification with id 101 and does not call startForeground.
     */
    public void showForegroundNotification() {
        service = 1;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("service", service);
        editor.apply();
        command = 0;
        SharedPreferences.Editor editor1 = prefs.edit();
        editor1.putInt("command", command);
        editor1.apply();
        String NOTIFICATION_CHANNEL_ID = "ServiceChannel";
        // Notification channels exist from API 26 on; the two branches differ in channel setup, in
        // the content intent's action and in how the notification is posted.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //Стартуем активность если по тапу на уведомление
            Intent notificationIntent = new Intent(this, MainActivity.class);
            // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent matching this intent and
            // creates a new one, so a tap always opens MainActivity.
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            //! делаем канал
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            String channelName = getString(R.string.radio);
            // Creating a channel whose id already exists keeps the user's settings for it;
            // vibration and sound are off so the playback notice stays silent.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(channelName);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);

            // Создание Intent для действия "пред."
            Intent Prev = new Intent(this, MPService.class);
            Prev.setAction("com.rr.relaxradio.action.prev");
            // All three use request code 0 but distinct actions, so they stay separate
            // PendingIntents instead of replacing each other.
            PendingIntent prevIntent = PendingIntent.getService(this, 0, Prev, 0);
            // Создание Intent для действия "плей"
            Intent Play = new Intent(this, MPService.class);
            Play.setAction("com.rr.relaxradio.action.play");
            PendingIntent playIntent = PendingIntent.getService(this, 0, Play, 0);
            // Создание PendingIntent для действия "след."
            Intent Next = new Intent(this, MPService.class);
            Next.setAction("com.rr.relaxradio.action.next");
            PendingIntent nextIntent = PendingIntent.getService(this, 0, Next, 0);

            // Heading text; name starts from the generic music text in case the index matches no
            // station.
            String radio = getString(R.string.radio);
            name = getString(R.string.music);
            // Re-reads the index so the title and logo match the station the start action is about
            // to play.
            if (prefs.contains("stanciy")) {
                stanciy = prefs.getInt("stanciy", 0);
            }
            if (stanciy == 0) {
                name = "Absolute Chillout(Испания)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio1);
            }
            if (stanciy == 1) {
                name = "Splash Love (Иcпания)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio2);
            }
            if (stanciy == 2) {
                name = "Шоколад (Россия)[185kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio3);
            }
            if (stanciy == 3) {
                name = "Chilltrax (USA)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio4);
            }
            if (stanciy == 4) {
                name = "Record Chillout (Россия)[320kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio5);
            }
            if (stanciy == 5) {
                name = "АТМОСФЕРА(Россия)[192kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio6);
            }
            if (stanciy == 6) {
                name = "Europa Plus:Light (Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio7);
            }
            if (stanciy == 7) {
                name = "ChilloutFM (Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio8);
            }
            if (stanciy == 8) {
                name = "Спокойное радио(Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio9);
            }
            if (stanciy == 9) {
                name = "Радио 10(Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio10);
            }
            if (stanciy == 10) {
                name = "ЗАЙЦЕВ FM: RELAX[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio11);
            }
            if (stanciy == 11) {
                name = "Kamchatka Live: Chillout(Россия)[192kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio12);
            }
            if (stanciy == 12) {
                name = "Promo DJ Deep Chanell(Россия)[192kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio13);
            }
            if (stanciy == 13) {
                name = "Амичи(Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio14);
            }
            if (stanciy == 14) {
                name = "Reklamsız Radyo(Turkey)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio15);
            }
            if (stanciy == 15) {
                name = "Chill,Relaxing(France)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio16);
            }

            if (stanciy == 16) {
                name = "Record:Medlyak FM(Россия)[320kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio17);
            }


            if (stanciy == 17) {
                name = "RELAX FM: LIFE (Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio18);
            }

            if (stanciy == 18) {
                name = "NEW AGE RADIO(Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio19);
            }

            if (stanciy == 19) {
                name = "Mirobyte(Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio20);
            }
            if (stanciy == 20) {
                name = "МАНТРА(Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio21);
            }

            if (stanciy == 21) {
                name = "Chill Out Zone(Австрия)[320kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio22);
            }
            if (stanciy == 22) {
                name = "ABC Lounge Jazz(Франция)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio23);
            }
            if (stanciy == 23) {
                name = "RUZAFA(Испания)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio24);
            }
            if (stanciy == 24) {
                name = "Bitter Sweet Music(Россия)[192kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio25);
            }
            if (stanciy == 25) {
                name = "16Bit.FM Cafe(Россия)[192kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio26);
            }
            if (stanciy == 26) {
                name = "Enigmatic Station 1(Россия)[256kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio27);
            }
            if (stanciy == 27) {
                name = "Sochi Lounge Air(Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio28);
            }
            if (stanciy == 28) {
                name = "3 music Harmony(Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio29);
            }
            if (stanciy == 29) {
                name = "Orgasma Late(Россия)[192kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio30);
            }

            // Button labels; the middle button sends the play action but carries the stop text.
            String prevS = getString(R.string.back);
            String playS = getString(R.string.stop);
            String nextS = getString(R.string.next);

            // Notification with station title, logo and prev / stop / next actions
            g notificationBuilder = new g(this, NOTIFICATION_CHANNEL_ID);
            notificationBuilder.v.when = System.currentTimeMillis();
            notificationBuilder.e(radio);
            notificationBuilder.d(name);
            notificationBuilder.v.icon = R.drawable.ic_statsus_relax;
            // Scaled to 128 by 128 pixels without filtering; bm must already hold a decoded logo
            // when this runs.
            notificationBuilder.g(Bitmap.createScaledBitmap(bm, 128, 128, false));
            notificationBuilder.f = pendingIntent;
            // Buttons in order prev, play, next; each PendingIntent comes back to onStartCommand
            // with its action.
            notificationBuilder.a(android.R.drawable.ic_media_rew, prevS, prevIntent);
            notificationBuilder.a(android.R.drawable.ic_lock_power_off, playS, playIntent);
            notificationBuilder.a(android.R.drawable.ic_media_ff, nextS, nextIntent);
            notificationBuilder.p = Notification.VISIBILITY_PUBLIC;
            notificationBuilder.f(Notification.FLAG_ONGOING_EVENT, true);
            notificationBuilder.h = Notification.PRIORITY_MAX;
            notificationBuilder.j_2 = true;
            notificationBuilder.m = Notification.CATEGORY_TRANSPORT;
            // Запуск службы на переднем плане
            startForeground(1, notificationBuilder.b());
        } else
        // Создание Intent для действия "пред."
        {
            // Below API 26 no channel is created; the same three service intents are built as in
            // the branch above.
            Intent Prev = new Intent(this, MPService.class);
            Prev.setAction("com.rr.relaxradio.action.prev");
            PendingIntent prevIntent = PendingIntent.getService(this, 0, Prev, 0);

            // Создание Intent для действия "плей"
            Intent Play = new Intent(this, MPService.class);
            Play.setAction("com.rr.relaxradio.action.play");
            PendingIntent playIntent = PendingIntent.getService(this, 0, Play, 0);

            // Создание PendingIntent для действия "след."
            Intent Next = new Intent(this, MPService.class);
            Next.setAction("com.rr.relaxradio.action.next");
            PendingIntent nextIntent = PendingIntent.getService(this, 0, Next, 0);
            String radioName = getString(R.string.radio);
            name = getString(R.string.music);
            // Same index lookup as in the branch above; both copies must stay in step with each
            // other and with the address chain in onStartCommand.
            if (prefs.contains("stanciy")) {
                stanciy = prefs.getInt("stanciy", 0);
            }
            if (stanciy == 0) {
                name = "Absolute Chillout(Испания)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio1);
            }
            if (stanciy == 1) {
                name = "Splash Love (Иcпания)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio2);
            }
            if (stanciy == 2) {
                name = "Шоколад (Россия)[185kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio3);
            }
            if (stanciy == 3) {
                name = "Chilltrax (USA)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio4);
            }
            if (stanciy == 4) {
                name = "Record Chillout (Россия)[320kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio5);
            }
            if (stanciy == 5) {
                name = "АТМОСФЕРА(Россия)[192kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio6);
            }
            if (stanciy == 6) {
                name = "Europa Plus:Light (Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio7);
            }
            if (stanciy == 7) {
                name = "ChilloutFM (Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio8);
            }
            if (stanciy == 8) {
                name = "Спокойное радио(Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio9);
            }
            if (stanciy == 9) {
                name = "Радио 10(Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio10);
            }
            if (stanciy == 10) {
                name = "ЗАЙЦЕВ FM: RELAX[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio11);
            }
            if (stanciy == 11) {
                name = "Kamchatka Live: Chillout(Россия)[192kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio12);
            }
            if (stanciy == 12) {
                name = "Promo DJ Deep Chanell(Россия)[192kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio13);
            }
            if (stanciy == 13) {
                name = "Амичи(Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio14);
            }
            if (stanciy == 14) {
                name = "Reklamsız Radyo(Turkey)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio15);
            }
            if (stanciy == 15) {
                name = "Chill,Relaxing(France)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio16);
            }

            if (stanciy == 16) {
                name = "Record:Medlyak FM(Россия)[320kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio17);
            }

            if (stanciy == 17) {
                name = "RELAX FM: LIFE (Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio18);
            }
            if (stanciy == 18) {
                name = "NEW AGE RADIO(Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio19);
            }
            if (stanciy == 19) {
                name = "Mirobyte(Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio20);
            }
            if (stanciy == 20) {
                name = "МАНТРА(Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio21);
            }
            if (stanciy == 21) {
                name = "Chill Out Zone(Австрия)[320kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio22);
            }
            if (stanciy == 22) {
                name = "ABC Lounge Jazz(Франция)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio23);
            }
            if (stanciy == 23) {
                name = "RUZAFA(Испания)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio24);
            }
            if (stanciy == 24) {
                name = "Bitter Sweet Music(Россия)[192kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio25);
            }
            if (stanciy == 25) {
                name = "16Bit.FM Cafe(Россия)[192kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio26);
            }
            if (stanciy == 26) {
                name = "Enigmatic Station 1(Россия)[256kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio27);
            }
            if (stanciy == 27) {
                name = "Sochi Lounge Air(Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio28);
            }
            if (stanciy == 28) {
                name = "3 music Harmony(Россия)[128kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio29);
            }
            if (stanciy == 29) {
                name = "Orgasma Late(Россия)[192kb/s]";
                bm = BitmapFactory.decodeResource(getResources(), R.drawable.radio30);
            }

            // Unlike the branch above, the content intent carries the "start" action for
            // MainActivity.
            Intent intent1 = new Intent(this, MainActivity.class);
            intent1.setAction("com.rr.relaxradio.action.start");
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent1,
                    PendingIntent.FLAG_CANCEL_CURRENT);

            String prevS = getString(R.string.back);
            String playS = getString(R.string.stop);
            String nextS = getString(R.string.next);

            // Notification with station title, logo and prev / stop / next actions
            g notificationBuilder = new g(this, NOTIFICATION_CHANNEL_ID);
            notificationBuilder.f = contentIntent;
            notificationBuilder.v.icon = R.drawable.ic_statsus_relax;
            notificationBuilder.g(Bitmap.createScaledBitmap(bm, 128, 128, false));
            notificationBuilder.e(radioName);
            notificationBuilder.d(name);
            notificationBuilder.a(android.R.drawable.ic_media_rew, prevS, prevIntent);
            notificationBuilder.a(android.R.drawable.ic_lock_power_off, playS, playIntent);
            notificationBuilder.a(android.R.drawable.ic_media_ff, nextS, nextIntent);
            notificationBuilder.p = Notification.VISIBILITY_PUBLIC;
            notificationBuilder.f(Notification.FLAG_ONGOING_EVENT, true);
            notificationBuilder.h = Notification.PRIORITY_MAX;
            notificationBuilder.j_2 = true;

            // A new instance on each call in this branch; the posting below goes through it.
            notificationManagerCompatGood = new k(this);
            Notification notification = notificationBuilder.b();
            // Extras of the built notification; the path below depends on one boolean in them,
            // taken as false when the extras or the key are missing.
            Bundle extras = b.b.k.k.i.e0(notification);
            boolean useSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel");
            // Post notification 101, through the side channel when the notification asks for it
            if (useSideChannel) {
                // Queues a task holding the package name, id 101, no tag and the notification as
                // message 0; k.g is created once under the lock on k.f, so concurrent callers
                // share one instance.
                k.a_2 task = new k.a_2(notificationManagerCompatGood.a_5.getPackageName(), 101, null, notification);
                synchronized (k.f) {
                    if (k.g == null) {
                        k.g = new k.c_2(notificationManagerCompatGood.a_5.getApplicationContext());
                    }
                    k.g.d.obtainMessage(0, task).sendToTarget();
                }
                notificationManagerCompatGood.b_4.cancel(null, 101);
            } else {
                // Posted with no tag and id 101; onDestroy's cancelAll also removes it.
                notificationManagerCompatGood.b_4.notify(null, 101, notification);
            }
        }
    }

    /**
     * Binding is not offered; the service is driven only through start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs once per service instance, before its first onStartCommand: opens the preferences,
     * resets load and service to 0 so values left from an earlier instance are cleared, and reads
     * the "activ" flag.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        prefs = getSharedPreferences("mysettings", MODE_PRIVATE);
        load = 0;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("load", load);
        editor.apply();
        service = 0;
        SharedPreferences.Editor editor1 = prefs.edit();
        editor1.putInt("service", service);
        editor1.apply();
        readActiveState();
    }

    /**
     * Releases the player and audio focus, sets service to 0 and clears every notification of the
     * app; super.onDestroy runs last, after this cleanup.
     */
    @Override
    public void onDestroy() {
        releasePlayer();
        // Gives back the focus that onPrepared requested, so paused apps may resume.
        audioManager.abandonAudioFocus(null);
        service = 0;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("service", service);
        editor.apply();
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            try {
                notificationManager.cancelAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    /**
     * Sets the error flag in preferences; it stays 1 until onPrepared clears it, so during a
     * restart it reads 1 even when the rebuild succeeds moments later.
     */
    public void reportError() {
        err = 1;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("err", err);
        editor.apply();
    }

    /**
     * Leaves active unchanged when the key is missing, so a first run keeps the default 0.
     */
    public void readActiveState() {
        if (prefs.contains("activ")) {
            active = prefs.getInt("activ", 0);
        }
    }

    /**
     * Does nothing without a player. reset returns the player to idle before release frees it; the
     * field is nulled only after both succeed, so if either throws, the exception is printed and
     * the field keeps the old player.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
