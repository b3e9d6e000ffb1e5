/*
 * Adapts node callbacks to the Consumer interface: the kind fixed at construction picks which node
 * method gets each accepted value, and the value is cast to that method's parameter type.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.processing.Node;
import androidx.core.util.Consumer;

// Forwards the consumed value to one of the node callbacks, chosen by c.
public final class a_2 implements Consumer {
    public final int c;
    public final Node d;

    public a_2(Node node, int kind) {
        this.c = kind;
        this.d = node;
    }

    @Override
    public final void accept(Object value) {
        switch (this.c) {
            case 0:
                ((CaptureNode) this.d).onRequestAvailable((ProcessingRequest) value);
                return;
            case 1:
                ((CaptureNode) this.d).sendCaptureError((ImageCaptureException) value);
                return;
            default:
                // Any kind other than 0 or 1 lands here, so d must be a ProcessingNode and the
                // value an InputPacket, or the cast throws ClassCastException.
                ProcessingNode.b((ProcessingNode) this.d, (ProcessingNode.InputPacket) value);
                return;
        }
    }
}
