/*
 * A Guava Supplier that builds a media source factory from the held supplier and consumer. Kind 0
 * calls ProgressiveMediaSource.Factory.b and any other kind calls
 * SingleSampleMediaSource.Factory.a. Nothing is cached, so each get() repeats the call.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.SingleSampleMediaSource;

import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier implements Supplier {
	public final byte kind;
	public final Supplier supplier;
	public final Consumer consumer;

	@Override
	public final Object get() {
		switch (this.kind) {
			case 0:
				return ProgressiveMediaSource.Factory.b(this.supplier, this.consumer);
			default:
				return SingleSampleMediaSource.Factory.a(this.supplier, this.consumer);
		}
	}

	public MediaSourceFactorySupplier(Supplier supplier, Consumer consumer, byte kind) {
		this.kind = kind;
		this.supplier = supplier;
		this.consumer = consumer;
	}
}
