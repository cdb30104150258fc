/*
 * Decompresses DEFLATE data from a BufferedSource into Buffer segments using
 * java.util.zip.Inflater. read repeatedly calls readInflated until bytes come out or the stream
 * ends. Each readInflated call may hand the inflater the source's head segment, inflate into the
 * buffer's tail segment, and then skip whatever input the inflater consumed. inputRemaining
 * carries the count of handed-over but unconsumed bytes between calls. close ends the inflater and
 * closes the source only once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
	public final BufferedSource source;
	public final Inflater inflater;
	/**
	 * Bytes of the source's head segment given to the inflater that are still unread in the source
	 * buffer; they must be skipped only after the inflater consumes them.
	 */
	public int inputRemaining;
    public boolean closed;

	 public InflaterSource(Source source, Inflater inflater) {
	        this(new RealBufferedSource(source), inflater);
	    }
	 public InflaterSource(BufferedSource source, Inflater inflater) {
	        source.getClass();
	        inflater.getClass();
	        this.source = source;
	        this.inflater = inflater;
	    }
	 @Override
	    public void close() throws IOException {
	        if (!closed) {
	            // end releases the inflater's resources. The closed flag keeps a second close from
	            // ending it or closing the source again.
	            this.inflater.end();
	            closed = true;
	            source.close();
	      }
	   }
	 public final long readInflated(Buffer buffer, long j) throws IOException {
	        BufferSegment lastSegment;
	        Inflater inflater = this.inflater;
	        buffer.getClass();
            if (!(j >= 0)) {
	            AssertionsHelper.fail(AspectRatioValue.format(j, "byteCount < 0: "));
	        } else if (!closed) {
	            if (j == 0) {
	                return 0;
	            }
	            try {
	                lastSegment = buffer.writableSegment(1);
	                // Output is capped at the free room in the tail segment. For example, with
	                // limit 8000 and j = 1000, minOf is 192.
	                int minOf = (int) Math.min(j, 8192 - lastSegment.limit);
	                boolean needsInput = inflater.needsInput();
	                BufferedSource source = this.source;
	                // New input is supplied only after the inflater has used up the previous
	                // segment. The head segment's array is passed in place without copying, which
	                // is why the source must not skip those bytes yet.
	                if (needsInput && !source.exhausted()) {
	                    BufferSegment bufferSegment = source.buffer().head;
	                    bufferSegment.getClass();
	                    int limit = bufferSegment.limit;
	                    int start = bufferSegment.start;
	                    int inputSize = inputRemaining = limit - start;
	                    inflater.setInput(bufferSegment.data, start, inputSize);
	                }
	                int readInput = inflater.inflate(lastSegment.data, lastSegment.limit, minOf);
	                int i = inputRemaining;
	                if (i != 0) {
	                    // Consumed input is the handed-over count minus what the inflater still
	                    // holds. For example, 100 handed over with 30 remaining skips 70 and
	                    // leaves inputRemaining at 30.
	                    int i2 = i - inflater.getRemaining();
	                    inputRemaining -= i2;
	                    source.skip(i2);
	                }
	                if (readInput > 0) {
	                    lastSegment.limit += readInput;
	                    buffer.size += readInput;
	                    return (long) readInput;
	                }
	                // When nothing was inflated into a freshly obtained, empty segment, that
	                // segment is unlinked and returned to the pool so the buffer holds no empty
	                // tail.
	                if (lastSegment.start == lastSegment.limit) {
	                    buffer.head = lastSegment.unlink();
	                    SegmentPool.recycle(lastSegment);
	                }
	                return 0L;
	            } catch (DataFormatException e) {
	                throw new IOException(e);
	            }
	        } else {
	            Errors.fail("closed");
	        }
	        return 0L;
	    }
	 @Override
	    public long read(Buffer buffer, long byteCount) {
	        try {
	            buffer.getClass();
	            do {
	                long readInflated = readInflated(buffer, byteCount);
	                if (readInflated > 0L) {
	                    return readInflated;
	                }
	                Inflater inflater = this.inflater;
	                if (inflater.finished() || inflater.needsDictionary()) {
	                    return -1;
	                }
	            } while (!source.exhausted());
	            throw new EOFException("source exhausted prematurely");
	        } catch (Throwable thrown) {
	            throw sneakyThrow(thrown);
	        }
	    }
	    @Override
	    public Timeout timeout() {
	    	// Timeouts are those of the underlying compressed source.
	    	return source.timeout();
	    }

	    // Rethrows a checked exception without declaring it.
	    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	        throw (T) thrown;
	    }
}
