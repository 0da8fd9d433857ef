/*
 * Turns a stored index into one of six event objects about an EpisodeHost and passes it to sink.i
 * each time a() is called. Each call builds a new event, and the method returns nra.a.
 */
package unnamed;

public final class ReviewEventSender implements w34 {
    public final int index;
    public final h44 sink;
    public final EpisodeHost target;

    public ReviewEventSender(h44 sink, EpisodeHost target, int index) {
        this.index = index;
        this.sink = sink;
        this.target = target;
    }

    @Override
    public final Object a() {
        int index = this.index;
        nra unit = nra.a;
        EpisodeHost target = this.target;
        h44 sink = this.sink;
        // Indexes 0 to 4 map to open, edit, delete, play and share events. 5 and any other value,
        // negatives included, fall to the download event.
        switch (index) {
            case 0:
                sink.i(new EpisodeOpenEvent(target));
                return unit;
            case 1:
                sink.i(new EpisodeEditEvent(target));
                return unit;
            case 2:
                sink.i(new EpisodeDeleteEvent(target));
                return unit;
            case 3:
                sink.i(new EpisodePlayEvent(target));
                return unit;
            case 4:
                sink.i(new EpisodeShareEvent(target));
                return unit;
            default:
                sink.i(new EpisodeDownloadEvent(target));
                return unit;
        }
    }
}
