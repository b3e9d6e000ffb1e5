// Stand-in: CameraX video audio internals (audio source and streams).
package androidx.camera.video.internal.audio

import java.util.concurrent.Executor

class AudioSource {
    interface AudioSourceCallback

    companion object {
        @JvmStatic fun j(source: AudioSource, executor: Executor, callback: AudioSourceCallback) {}
    }
}

interface AudioStream {
    interface AudioStreamCallback
}

class BufferedAudioStream {
    companion object {
        @JvmStatic fun c(stream: BufferedAudioStream, callback: AudioStream.AudioStreamCallback, executor: Executor) {}
    }
}
