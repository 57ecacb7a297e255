package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meituan.android.walle.SignatureNotFoundException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ApkSigningBlockUtilTest {

    private static final int CHANNEL_BLOCK_ID = 1903654775;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void findsTheChannelPairInTheSigningBlockBeforeTheCentralDirectory() throws Exception {
        byte[] channel = "{\"channel\":\"1001\"}".getBytes(StandardCharsets.UTF_8);
        File apk = writeApk(signingBlock(0x7109871a, new byte[]{1, 2, 3}, CHANNEL_BLOCK_ID, channel));

        try (RandomAccessFile file = new RandomAccessFile(apk, "r"); FileChannel fc = file.getChannel()) {
            Map<Integer, ByteBuffer> values = ApkSigningBlockUtil.findIdValues(ApkSigningBlockUtil.findSigningBlock(fc).getFirst());
            assertEquals(2, values.size());
            ByteBuffer value = values.get(CHANNEL_BLOCK_ID);
            byte[] read = new byte[value.remaining()];
            value.get(read);
            assertEquals("{\"channel\":\"1001\"}", new String(read, StandardCharsets.UTF_8));
        }
    }

    @Test
    public void anApkWithoutSigningBlockIsReportedAsSuch() throws Exception {
        File apk = writeApk(new byte[0]);
        try (RandomAccessFile file = new RandomAccessFile(apk, "r"); FileChannel fc = file.getChannel()) {
            ApkSigningBlockUtil.findSigningBlock(fc);
        } catch (SignatureNotFoundException expected) {
            assertTrue(expected.getMessage().contains("No APK Signing Block"));
            return;
        }
        throw new AssertionError("no signing block was found, so none may be returned");
    }

    /** a zip with one entry, with {@code block} put between its entries and its central directory */
    private File writeApk(byte[] block) throws Exception {
        ByteArrayOutputStream zipBytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipBytes)) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[]{0x64, 0x65, 0x78});
            zip.closeEntry();
        }
        byte[] zip = zipBytes.toByteArray();
        ByteBuffer eocd = ByteBuffer.wrap(zip, zip.length - 22, 22).slice().order(ByteOrder.LITTLE_ENDIAN);
        int centralDirOffset = eocd.getInt(16);
        eocd.putInt(16, centralDirOffset + block.length);

        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        apk.write(zip, 0, centralDirOffset);
        apk.write(block);
        apk.write(zip, centralDirOffset, zip.length - centralDirOffset);
        File file = folder.newFile("app.apk");
        Files.write(file.toPath(), apk.toByteArray());
        return file;
    }

    private static byte[] signingBlock(int id1, byte[] value1, int id2, byte[] value2) {
        int pairs = 12 + value1.length + 12 + value2.length;
        long size = pairs + 8 + 16;
        ByteBuffer block = ByteBuffer.allocate((int) size + 8).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(size);
        block.putLong(4 + value1.length).putInt(id1).put(value1);
        block.putLong(4 + value2.length).putInt(id2).put(value2);
        block.putLong(size);
        block.put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        return block.array();
    }
}
