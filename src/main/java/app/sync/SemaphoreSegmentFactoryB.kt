package app.sync

object SemaphoreSegmentFactoryB : (Long, SemaphoreSegment) -> SemaphoreSegment {
    /**
     * Each new segment is linked to prev and always gets 0 as its third argument.
     */
    override operator fun invoke(id: Long, prev: SemaphoreSegment): SemaphoreSegment {
        // touches SemaphoreKt so that it is initialized
        SemaphoreKt.segmentSize
        return SemaphoreSegment(id, prev, 0)
    }
}
