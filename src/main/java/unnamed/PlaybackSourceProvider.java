/*
 * A playback component that can also hand out its PlaybackSource.
 */
package unnamed;

public interface PlaybackSourceProvider extends PlaybackComponent {
    PlaybackSource getSource();
}
