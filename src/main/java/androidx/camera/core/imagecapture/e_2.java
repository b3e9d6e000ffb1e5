/*
 * Packs a deferred call as a Runnable so it can be posted to an executor and made later on that
 * thread. The kind given first to the constructor picks one of eight static helpers on
 * ProcessingNode, TakePictureManager or TakePictureRequest, and run casts the two stored values to
 * that helper's parameter types.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

// Runs one of several deferred capture calls, chosen by c.
public final class e_2 implements Runnable {
    public final Object d;
    public final Object e;
    /**
     * Kinds 0 to 6 each have a case; 7 and every unlisted value fall to the default branch, which
     * hands an ImageProxy to TakePictureRequest.c.
     */
    public final int c;

    /**
     * The types are checked only when run executes: a wrong pairing of kind and arguments fails
     * there with ClassCastException, not here.
     */
    public e_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    public final void run() {
        int kind = this.c;
        Object second = this.e;
        Object first = this.d;
        switch (kind) {
            case 0:
                ProcessingNode.e((ProcessingRequest) first, (ImageCaptureException) second);
                return;
            case 1:
                ProcessingNode.a((ProcessingNode) first, (ProcessingNode.InputPacket) second);
                return;
            case 2:
                ProcessingNode.d((ProcessingRequest) first, (ImageProxy) second);
                return;
            case 3:
                ProcessingNode.c((ProcessingRequest) first, (ImageCapture.OutputFileResults) second);
                return;
            case 4:
                TakePictureManager.a((TakePictureManager) first, (RequestWithCallback) second);
                return;
            case 5:
                TakePictureRequest.b((TakePictureRequest) first, (ImageCapture.OutputFileResults) second);
                return;
            case 6:
                TakePictureRequest.a((TakePictureRequest) first, (ImageCaptureException) second);
                return;
            default:
                TakePictureRequest.c((TakePictureRequest) first, (ImageProxy) second);
                return;
        }
    }
}
