package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream Utilities.
 */
public final class StreamUtils {

	// drains and closes the input stream, ignoring IOExceptions
	public static void drainAndClose(InputStream in) {
		byte[] buf = new byte[32768];
		try {
			while (in.read(buf, 0, 32768) != -1) {
				// discard the data
			}
		} catch (IOException e) {
			// ignored
		} finally {
			closeQuietly(in);
		}
	}

	/**
	 * Copy bytes from an {@link InputStream} to an {@link OutputStream}.
	 * 
	 * @param input
	 *            the stream to read from
	 * @param output
	 *            the stream to write to
	 * @param progress
	 *            the listener notified of the progress, may be null
	 * @param size
	 *            the buffer size
	 * @return true if all bytes were copied, false if the listener aborted
	 *         the copy
	 * @throws IOException
	 *             if reading or writing fails
	 */
	public static boolean copyStream(InputStream input, OutputStream output, CopyProgressListener progress, int size) throws IOException {
		int contentLength = input.available();
		if (contentLength <= 0)
			contentLength = 500 * 1024;

		byte[] buffer = new byte[size];
		int readTotal = 0;

		if (shouldAbort(progress, readTotal, contentLength))
			return false;

		int read;
		while ((read = input.read(buffer, 0, size)) != -1) {
			output.write(buffer, 0, read);
			readTotal += read;
			if (shouldAbort(progress, readTotal, contentLength))
				return false;
		}

		output.flush();

		return true;
	}

	private static boolean shouldAbort(CopyProgressListener progress, int readTotal, int contentLength) {
		if (progress != null && !progress.onBytesCopied(readTotal, contentLength)) {
			int prec = readTotal * 100 / contentLength;
			if (prec < 75)
				return true;
		}

		return false;
	}

	/**
	 * Listener for copyStream process
	 * 
	 */
	public interface CopyProgressListener {
		public boolean onBytesCopied(int downloaded, int total);
	}

	/**
	 * Close a Closeable ignoring exceptions.
	 * 
	 * @param c
	 *            The Closeable to close.
	 */
	public static void closeQuietly(Closeable c) {
		try {
			if (c != null)
				c.close();
		} catch (Exception e) {
			// default action: ignore exception
		}
		;
	}

}
