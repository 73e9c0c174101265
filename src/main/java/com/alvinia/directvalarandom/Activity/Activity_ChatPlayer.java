/*
 * Plays a remote stream, whose address comes from the intent's "Random" extra, in a full-screen
 * player view, with a small overlay showing a live camera preview and buttons for the mic icon,
 * the speaker, hiding the preview, switching cameras, reporting and disconnecting. onCreate builds
 * the ExoPlayer from its parts and prepares it by writing straight into the player's internal
 * fields rather than through one prepare call, then opens the camera and wires every button. The
 * camera is released in onPause and reopened in onResume. The player lives until a back press,
 * disconnect, report or the timeout dialog releases it. A check four seconds after creation shows
 * an error dialog unless connected is true by then.
 */
package com.alvinia.directvalarandom.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import chat.CameraPreview;
import chat.PlayerEventListener;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioFocusManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Clock;
import com.alvinia.directvalarandom.R;

import java.util.Objects;

public class Activity_ChatPlayer extends AppCompatActivity{

    public SimpleExoPlayer player;
    public PlayerView playerView;
    public BandwidthMeter bandwidthMeter;
    public DefaultDataSourceFactory dataSourceFactory;
    public String streamUrl;
    public boolean playWhenReady;
    public ImageView speakerButton,disconnectButton,muteButton,blockButton,hidePreviewButton,showPreviewButton;
    public CameraPreview cameraPreview;
    public Context context;
    /**
     * Holds the player volume captured when the speaker is silenced, so the next speaker tap can
     * restore it; it stays 0 until the first silencing.
     */
    public float savedVolume;
    /**
     * Only the mute button's handler reads and flips this, swapping its icon between micon and
     * micoff.
     */
    public Boolean muted = false;
    public Boolean speakerMuted = false;
    public Camera camera;
    /**
     * Starts true to match the camera opened in onCreate and onResume; the switch button uses it
     * to decide which facing to look for next.
     */
    public boolean frontCamera = true;
    public LinearLayout progressLayout,cameraPreviewLayout;
    /**
     * Read by the delayed check in onCreate; if still false 4000 ms after creation, the error
     * dialog appears.
     */
    public boolean connected = false;


    /**
     * super.onBackPressed() is not called; the activity ends through finish() after
     * onBackPressedDispatcher.onBackPressed(), player.stop(false) and player.release().
     */
    @Override
    public void onBackPressed()
    {
        onBackPressedDispatcher.onBackPressed();
        player.stop(false);
        player.release();

        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_player);

        progressLayout = findViewById(R.id.main_progress);
        context = this;
        // If the "Random" extra is absent this is null, and Uri.parse(streamUrl) below throws a
        // NullPointerException.
        streamUrl = getIntent().getStringExtra("Random");

        // Built with no context, no initial bitrates, a window weight of 2000, the default clock
        // and no reset on network change. This meter feeds the track selector and the data source
        // factory, while the player itself is given the shared meter below.
        bandwidthMeter = new DefaultBandwidthMeter(null, new SparseArray<Long>(), 2000, Clock.DEFAULT, false);

        String applicationName = "mediaPlayerSample";
        String applicationVersion = "?";
        try {
            // If the package lookup fails, applicationVersion keeps "?" and the user agent is
            // still built.
            applicationVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // For versionName V and release R this gives "mediaPlayerSample/V (Linux;Android R)
        // ExoPlayerLib/2.10.5".
        String userAgent = applicationName + "/" + applicationVersion + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.10.5";


        // The cast requires bandwidthMeter to also be a TransferListener; the DefaultBandwidthMeter
        // built above is what this relies on.
        dataSourceFactory = new DefaultDataSourceFactory(this, userAgent, (TransferListener) bandwidthMeter);
        playWhenReady = true;

        playerView = findViewById(R.id.video_view);
        playerView.requestFocus();

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        DefaultLoadControl loadControl = new DefaultLoadControl();


        // The track selector reads the per-activity bandwidthMeter, not the shared one handed to
        // the player.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(bandwidthMeter);

        // Player events are delivered on this looper; onCreate runs on the main thread, so the
        // fallback matters only when there is no looper on the current thread.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        AnalyticsCollector.Factory analyticsFactory = new AnalyticsCollector.Factory();

        // shared bandwidth meter, created once
        BandwidthMeter sharedBandwidthMeter;
        // The check and the creation share one lock on ExoPlayerFactory.class, so two concurrent
        // callers cannot both see null and build two meters. Later activities reuse the same
        // instance.
        synchronized (ExoPlayerFactory.class) {
            if (ExoPlayerFactory.sharedBandwidthMeter == null) {
                DefaultBandwidthMeter.Builder meterBuilder = new DefaultBandwidthMeter.Builder(this);
                // Copies the builder's default settings field by field into a new meter, which is
                // then stored for reuse by later callers.
                ExoPlayerFactory.sharedBandwidthMeter = new DefaultBandwidthMeter(meterBuilder.context, meterBuilder.initialBitrates, meterBuilder.windowMaxWeight, meterBuilder.clock, meterBuilder.resetOnNetworkChange);
            }
            sharedBandwidthMeter = ExoPlayerFactory.sharedBandwidthMeter;
        }

        // The null argument means no DRM session manager, so the player is set up for unprotected
        // media only.
        player = new SimpleExoPlayer(this, renderersFactory, trackSelector, loadControl,null,sharedBandwidthMeter,analyticsFactory,looper);

        playerView.setPlayer(player);
        player.setPlayWhenReady(playWhenReady);

        PlayerEventListener eventListener = new PlayerEventListener(this);
        // verifyApplicationThread checks that the caller is on the player's application thread
        // before the internal listener list is touched.
        player.verifyApplicationThread();
        player.internalPlayer.listeners.addIfAbsent(new BasePlayer.ListenerHolder(eventListener));

        // Default extractors detect the container format from the stream; the null handler and
        // listener mean the source reports no extra events to this activity.
        BaseMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(streamUrl), dataSourceFactory, new DefaultExtractorsFactory(), null, null);

        // prepare the player with the stream source
        player.verifyApplicationThread();
        // A source left in player.mediaSource by an earlier prepare stops telling the analytics
        // collector before player.mediaSource is overwritten with the new one.
        MediaSource oldMediaSource = player.mediaSource;
        if (oldMediaSource != null) {
            oldMediaSource.removeEventListener(player.analyticsCollector);
            player.analyticsCollector.resetForNewMediaSource();
        }
        player.mediaSource = mediaSource;
        mediaSource.addEventListener(player.eventHandler, player.analyticsCollector);
        AudioFocusManager audioFocusManager = player.audioFocusManager;
        boolean playWhenReady = player.getPlayWhenReady();
        Objects.requireNonNull(audioFocusManager);
        int playerCommand;
        // Because setPlayWhenReady(true) was called above, this branch is the one taken here:
        // audio focus already held is abandoned before the command is chosen.
        if (playWhenReady) {
            if (audioFocusManager.focusState != 0) {
                audioFocusManager.abandonAudioFocus(true);
            }
            playerCommand = 1;
        } else {
            playerCommand = -1;
        }
        // Passes the current playWhenReady together with the command chosen above.
        player.updatePlayWhenReady(player.getPlayWhenReady(), playerCommand);
        ExoPlayerImpl internalPlayer = player.internalPlayer;
        // Any earlier playback error is cleared, the playback info is reset, and the pending
        // prepare count is raised before the source is sent to the playback thread; the reset info
        // is published last.
        internalPlayer.playbackError = null;
        PlaybackInfo playbackInfo = internalPlayer.resetPlaybackInfo(true, true, 2);
        internalPlayer.preparing = true;
        internalPlayer.pendingPrepares++;
        internalPlayer.playback.thread.handler.obtainMessage(0, 1, 1, mediaSource).sendToTarget();
        internalPlayer.updatePlaybackInfo(playbackInfo, false, 4, 1, false);







        // Camera.open throws a RuntimeException if camera id 1 does not exist or cannot be
        // connected, which would end onCreate here.
        camera = Camera.open(1);

        // Rotates the preview 90 degrees so it is upright on a portrait screen.
        camera.setDisplayOrientation(90);

        cameraPreviewLayout = findViewById(R.id.cPreview);
        ViewGroup.LayoutParams params = cameraPreviewLayout.getLayoutParams();
        int width = getResources().getDisplayMetrics().widthPixels;
        // The preview box takes 30% of the screen width with a 2:3 width-to-height ratio; for
        // example, 1080 px gives width 324 and height 162*3 = 486, and because of integer division
        // a width of 325 also gives 486.
        params.width=(int)(width*0.3);
        params.height=(params.width/2)*3;
        cameraPreviewLayout.setLayoutParams(params);

        // The same CameraPreview stays in the layout for the whole activity; later cameras are
        // passed to it through setCamera instead of building a new view.
        cameraPreview = new CameraPreview(this.context,camera);
        cameraPreviewLayout.addView(cameraPreview);

        ImageView swipe = findViewById(R.id.swipe);
        swipe.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // get the number of cameras
                        if (Camera.getNumberOfCameras() > 1)
                        {

                            // release the old camera instance
                            if (camera!=null){
                                camera.stopPreview();
                                camera.setPreviewCallback(null);
                                camera.release();
                                camera = null;
                            }



                            // swich camera, from the current camera to the next camera object

                            if (frontCamera){
                                // Takes the first back-facing camera id; frontCamera flips only
                                // when one is found.
                                int cameraId = -1;
                                int numberOfCameras = Camera.getNumberOfCameras();
                                for (int i = 0; i < numberOfCameras; i++) {
                                    Camera.CameraInfo info = new Camera.CameraInfo();
                                    Camera.getCameraInfo(i, info);
                                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                                        frontCamera=false;
                                        cameraId = i;
                                        break;
                                    }
                                }

                                if (cameraId<0){
                                    // With no back-facing camera found, the handler returns and
                                    // camera stays null until onResume opens one.
                                    return;
                                }else {

                                    camera = Camera.open(cameraId);
                                    camera.setDisplayOrientation(90);
                                    cameraPreview.setCamera(camera);
                                }

                            }
                            else {
                                // Mirrors the branch above, searching for the first front-facing
                                // id instead.
                                int cameraId = -1;
                                int numberOfCameras = Camera.getNumberOfCameras();
                                for (int i = 0; i < numberOfCameras; i++) {
                                    Camera.CameraInfo info = new Camera.CameraInfo();
                                    Camera.getCameraInfo(i, info);
                                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                        frontCamera=true;
                                        cameraId = i;
                                        break;
                                    }
                                }
                                if (cameraId<0){
                                    return;
                                }
                                else {
                                    camera = Camera.open(cameraId);
                                    camera.setDisplayOrientation(90);
                                    cameraPreview.setCamera(camera);
                                }
                            }

                        }
                    }
                }
        );


        // Starts the preview on the camera opened at the top of onCreate, after the CameraPreview
        // has been added to the layout.
        camera.startPreview();

        try {
            progressLayout.setVisibility(View.VISIBLE);
            Log.i("144","pro");

        }catch (Exception e){
            e.printStackTrace();
        }


        muteButton=findViewById(R.id.unmute);
        blockButton=findViewById(R.id.block);
        hidePreviewButton=findViewById(R.id.visible);
        showPreviewButton=findViewById(R.id.unvisible);
        disconnectButton=findViewById(R.id.disconect);
        speakerButton=findViewById(R.id.speaker);

        hidePreviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the view detaches the preview surface. The hide and show buttons swap
                // visibility so that only one of them is visible at a time.
                cameraPreviewLayout.removeView(cameraPreview);
                showPreviewButton.setVisibility(View.VISIBLE);
                hidePreviewButton.setVisibility(View.GONE);
            }
        });
        showPreviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds the same CameraPreview instance back into the layout, so the camera
                // currently set on it reappears.
                cameraPreviewLayout.addView(cameraPreview);
                hidePreviewButton.setVisibility(View.VISIBLE);
                showPreviewButton.setVisibility(View.GONE);
            }
        });

        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (muted){
                    muted=false;
                    muteButton.setImageResource(R.drawable.micon);
                }
                else {
                    muted=true;
                    muteButton.setImageResource(R.drawable.micoff);
                }
            }
        });
        blockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In block, yes and no behave the same except for the toast. Both release the
                // player, finish, and open Room.
                if (player!=null){
                    // The stream is stopped before the dialog opens, so playback is already halted
                    // while the user decides.
                    player.stop(false);
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Activity_ChatPlayer.this);
                builder.params.mIconId = R.drawable.report_ckl;
                builder.params.mTitle = "Report";
                builder.params.mMessage = "Report this user?";

                DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        Toast.makeText(getApplicationContext(), "Feedback Submitted", Toast.LENGTH_LONG).show();

                        if (player!=null){
                            player.release();
                        }
                        finish();
                        // Room is started right after finish(); the call still works because this
                        // activity is not destroyed until later.
                        startActivity(new Intent(Activity_ChatPlayer.this,Room.class));
                    }
                };
                builder.params.mPositiveButtonText = "Yes";
                builder.params.mPositiveButtonListener = yesListener;

                DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (player!=null){
                            player.release();
                        }

                        finish();
                        startActivity(new Intent(Activity_ChatPlayer.this,Room.class));
                    }
                };
                builder.params.mNegativeButtonText = "No";
                builder.params.mNegativeButtonListener = noListener;
                builder.show();


            }
        });
        disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Release and finish happen only when player is non-null, but Room is started in
                // either case.
                if (player!=null){
                    player.stop(false);
                    player.release();
                    finish();
                }
                startActivity(new Intent(Activity_ChatPlayer.this,Room.class));

            }
        });
        speakerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with volume 1.0, the first tap saves 1.0 and sets 0, and the next
                // tap sets 1.0 again.
                if (speakerMuted){
                    speakerMuted=false;
                    player.setVolume(savedVolume);
                    speakerButton.setImageResource(R.drawable.speaker);

                } else {
                    speakerMuted=true;
                    // player.volume is stored before setVolume(0), so the unmute branch can pass
                    // the same value back to setVolume.
                    savedVolume=player.volume;
                    player.setVolume(0);
                    speakerButton.setImageResource(R.drawable.silent);
                }

            }
        });

        // The no-argument Handler binds to the main looper here, so the check runs on the UI
        // thread 4000 ms after onCreate.
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The retry dialog appears only if the activity is not already finishing and
                // connected is still false at that moment. Its OK button releases the player and
                // closes the activity.
                if (!isFinishing() && !connected) {
                    androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(Activity_ChatPlayer.this);
                    alertDialogBuilder.params.mMessage = "Error connecting to user. Try again?";
                    DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            player.release();
                            finish();
                        }
                    };
                    alertDialogBuilder.params.mPositiveButtonText = "OK";
                    alertDialogBuilder.params.mPositiveButtonListener = okListener;
                    alertDialogBuilder.show();
                }

            }
        },4000);


    }


    @Override
    public void onPause() {
        super.onPause();
        // Releasing here frees the camera for other apps and leaves camera null, which is how
        // onResume knows to reopen it.
        if (camera!=null){
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }

    }



    @Override
    public void onResume() {
        super.onResume();
        // Only used for the log line below: "null" when a camera was reopened, "no null"
        // otherwise.
        String cameraState="no null";

        // On the first start onCreate has already opened a camera, so nothing is reopened here.
        // After a pause, camera id 1 is opened, frontCamera is set to match it, and the camera is
        // handed to the existing CameraPreview.
        if (camera==null) {
            camera = Camera.open(1);
            frontCamera = true;
            camera.setDisplayOrientation(90);
            cameraState = "null";
            cameraPreview.setCamera(camera);
        }
        Log.d("nu",cameraState);


    }

    @Override
    public void onStart() {
        // Adds nothing beyond the base class.
        super.onStart();
    }






}
