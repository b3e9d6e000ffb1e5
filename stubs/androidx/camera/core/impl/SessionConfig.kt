// Stand-in: CameraX SessionConfig (its output config type).
package androidx.camera.core.impl

class SessionConfig {
    class OutputConfig
}
