/*
 * Stream helpers: copyTo pumps bytes from an input to an output in buffer-sized chunks and returns
 * the count. copyTo$default supplies the default buffer size. readBytes gathers a whole stream
 * into a byte array through them.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamsKt {
    public static final long copyTo(InputStream inputStream, OutputStream outputStream, int bufferSize) throws IOException {
        Checks.checkNotNullParameter(inputStream, "$this$copyTo");
        Checks.checkNotNullParameter(outputStream, "out");
        // With bufferSize 0, read on an empty array returns 0 each time, so the loop below never
        // ends; a negative size throws here.
        byte[] buffer = new byte[bufferSize];
        int bytesRead = inputStream.read(buffer);
        long totalBytes = 0;

        // Loops until read returns -1 at end of stream. A 0-byte read writes nothing and loops
        // again. The long total can exceed 2 GB without overflow.
        while (bytesRead >= 0) {
            outputStream.write(buffer, 0, bytesRead);
            totalBytes += bytesRead;
            bytesRead = inputStream.read(buffer);
        }
        return totalBytes;
    }

    /**
     * Bit 2 in mask marks bufferSize as omitted, which selects the 8192-byte default.
     */
    public static /* synthetic */ long copyTo$default(InputStream inputStream, OutputStream outputStream, int bufferSize, int mask, Object marker) throws IOException {
        return copyTo(inputStream, outputStream,
                (mask & 2) != 0 ? 8192 : bufferSize);
    }

    public static final byte[] readBytes(InputStream inputStream) {
        try {
            Checks.checkNotNullParameter(inputStream, "$this$readBytes");
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(
                    Math.max(8192, inputStream.available()));
            // Mask 2 makes copyTo ignore the 0 passed here and use 8192.
            copyTo$default(inputStream, buffer, 0, 2, null);
            byte[] bytes = buffer.toByteArray();
            Checks.checkNotNullExpressionValue(bytes, "buffer.toByteArray()");
            return bytes;
        } catch (Throwable thrown) {
            // Any throwable, IOException from the reads included, propagates unchanged although
            // readBytes declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
