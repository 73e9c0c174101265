/*
 * Tracks the camera to show and whether this view's surface exists. Both the surface appearing and
 * setCamera while the surface exists go through show, which attaches the camera to the holder.
 */
package chat;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/** Shows a camera's preview while its surface exists. */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;
    /**
     * True only between surfaceCreated and surfaceDestroyed; a camera set while it is false waits
     * for the next surfaceCreated.
     */
    private boolean hasSurface;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    /** Shows camera instead of the one before, which the caller releases. */
    public void setCamera(Camera camera) {
        this.camera = camera;
        if (hasSurface) {
            show();
        }
    }

    private void show() {
        try {
            // Stopping first lets show rerun on a camera that is already previewing. If
            // setPreviewDisplay throws, startPreview is skipped and the preview stays stopped.
            camera.stopPreview();
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException e) {
            Log.e("CameraPreview", "Preview failed", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        show();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }
}
