package extract;

import java.util.Arrays;

import media.SampleBytes;

/** Finds CEA-608/708 caption data in SEI messages and hands it to the outputs. */
public final class CaptionUtil {

    /** Reads SEI messages; a registered user data message (type 4) of ATSC caption data is consumed. */
    public static void consumeSei(long timeUs, SampleBytes data, SampleOutput[] outputs) {
        // Stops when one byte is left, too few for a type and a size.
        while (data.bytesLeft() > 1) {
            int type = readSize(data);
            int size = readSize(data);
            int end = data.position + size;
            // The header bytes are read one at a time, so a failed check leaves the position
            // mid-message; the jump to end below puts it right.
            if (type == 4 && size >= 8 && data.readUnsignedByte() == 0xB5 && data.readUnsignedByte() == 0
                    && data.readUnsignedByte() == 0x31 && new String(data.data, data.position, 4).equals("GA94")) {
                data.position += 4;
                // Any other user data type is skipped by the jump to end.
                if (data.readUnsignedByte() == 3) consumeCaptions(timeUs, data, outputs);
            }
            // Always resumes at the message's declared end, however much was read.
            data.position = end;
        }
    }

    /** Reads cc_count (low 5 bits), skips em_data and writes the cc_count triplets to each output. */
    public static void consumeCaptions(long timeUs, SampleBytes data, SampleOutput[] outputs) {
        int count = data.readUnsignedByte() & 0x1F;
        data.position++;
        // For example, cc_count 3 copies 9 bytes; copyOfRange pads with zeros if the data runs
        // short.
        byte[] triplets = Arrays.copyOfRange(data.data, data.position, data.position + count * 3);
        data.position += count * 3;
        // Every output gets the same array instance.
        for (SampleOutput output : outputs) output.sampleData(timeUs, triplets);
    }

    private static int readSize(SampleBytes data) {
        int value = 0, b;
        // Each 0xFF byte adds 255 and reading goes on; for example FF FF 02 reads 255 + 255 + 2 =
        // 512.
        do value += b = data.readUnsignedByte(); while (b == 0xFF);
        return value;
    }
}
