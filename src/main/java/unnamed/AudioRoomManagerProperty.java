/*
 * Property reference that returns the audio room manager of a LiveRoomViewModel receiver by
 * calling getValue on that model's lazy field.
 */
package unnamed;

public final class AudioRoomManagerProperty extends kotlin.jvm.internal.PropertyReference0Impl {
    public AudioRoomManagerProperty(Object obj) {
        super(obj, LiveRoomViewModel.class, "mAudioRoomManager", "getMAudioRoomManager()Llive/group/audio/base/manager/AudioRoomManager;", 0);
    }

    @Override
    public Object get() {
        return (AudioRoomManager) ((LiveRoomViewModel) this.receiver).audioRoomManagerLazy.getValue();
    }
}
