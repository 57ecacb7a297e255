/*
 * Static helpers for files on an Android device. They copy assets and streams into files, read and
 * write text, bytes and bitmaps, unpack zip archives, pack and unpack gzip data, measure and
 * format sizes, and keep text files under the external storage root or in MediaStore. Apart from
 * three strings decoded through StringCrypt.decrypt at class load, the class holds no state; many
 * literals are decoded the same way at the point of use. Readers are layered: readTextFile goes
 * through readStreamWithCharset and copyReader, and readFileToString goes through readTextStream.
 * Writers such as saveBitmap and writeBytesToFile call prepareFile first, so a stale file is
 * removed and parent directories exist. Most failures are printed and turned into null, false or
 * an empty string rather than thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 文件操作工具
 */
public class FileUtils2 {
    /**
     * Decoded once when the class loads; isNotPlaceholder compares file names against it with
     * equals.
     */
    private static String sentinel = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * Used twice in each external path built by readExternalText and writeExternalText, on both
     * sides of a fixed decoded segment.
     */
    public static final String appDirName = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String reservedKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * copy an assets file into the app's private directory
     * @param context
     * @return string file path, or null if the asset cannot be opened
     */
    public static String copyAssetToFile(Context context, String fileName) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        String filePath = null;
        try {
            // The asset is opened before getInternalFilePath runs, so a missing asset throws here,
            // filePath stays null and null is returned without touching the private directory.
            inputStream = context.getAssets().open(fileName);
            // getInternalFilePath deletes and recreates any existing file of this name, so the
            // copy always starts from an empty target.
            filePath = getInternalFilePath(context,fileName);
            fileOutputStream = new FileOutputStream(new File(filePath));
            byte[] buffer = new byte[1024];
            int length = -1;
            while ((length = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, length);
                // Each 1024-byte chunk is flushed as it is written; the loop ends when read
                // returns -1 at the end of the asset.
                fileOutputStream.flush();
            }
        } catch (IOException e) {
            // A failure after filePath was set is only printed, so the path of a partly written
            // file can still be returned.
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) inputStream.close();
                if (fileOutputStream != null) fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

    /**
     * Reports whether the asset can be opened: exists becomes true right after open returns, and
     * any exception, including a missing asset, sets it to false.
     */
    public static boolean assetExists(Context context, String fileName) {
        boolean exists;
        InputStream stream = null;
        try {
            AssetManager assets = context.getAssets();
            if (assets != null) {
                stream = assets.open(fileName);
            }
            exists = true;
        } catch (Exception e) {
            e.printStackTrace();
            exists = false;
        }
        // The stream is closed only after the outcome is decided, so a failing close does not
        // change the result.
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Logged for both outcomes, with the file name appended to a fixed decoded message.
        Log.i(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(new byte[]{}, new byte[]{}) + fileName);
        return exists;
    }
    
    /**
     * mkdirs also creates missing parents; its boolean result is not checked, so a failure leaves
     * no trace beyond the missing folder.
     */
    public static void ensureDirectory(String dirpath) {
        File folder = new File(dirpath);
        if (!folder.exists()) {
            try {
                folder.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    public static boolean isExternalStorageAvailable() {
        // True only when the current state string from Environment equals the decoded constant.
        return StringCrypt.decrypt(new byte[]{}, new byte[]{})
                .equals(Environment.getExternalStorageState());
    }
    
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static File getExternalFilesDirOrInternal(Context context, String type) {
        // getExternalFilesDir returns null when shared storage is not available; the internal
        // files directory is returned instead, so the result is never null here.
        File externalFilesDir = context.getExternalFilesDir(type);
        return externalFilesDir == null ? context.getFilesDir() : externalFilesDir;
    }

    public static void createMarkerFile(String path) {
        // Creates the directory tree first, then an empty file with a fixed decoded name inside
        // it; an existing marker is left as it is.
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File marker = new File(path, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (!marker.exists()) {
            try {
                marker.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    public static void deleteMarkerFile(String path) {
        // Uses the same decoded file name as createMarkerFile; only the marker is removed and the
        // directory stays.
        File marker = new File(path, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (marker.exists()) {
            try {
                marker.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
    }
    

    public static boolean appendToExternalStorage(Context context, String fileName, String content, String suffix) {
        // Append mode: writeExternalText writes content followed by suffix at the end of the file.
        return writeStorageFile(context, fileName, content, true, suffix);
    }

    public static boolean writeExternalFile(Context context, String fileName, String content) {
        // Overwrite mode; writeExternalText ignores the suffix when append is false, so the empty
        // string passed here is never written.
        return writeStorageFile(context, fileName, content, false, "");
    }

    private static boolean writeStorageFile(Context context, String fileName, String content, boolean append, String suffix) {
        // Thin forwarder that keeps the public append and overwrite entry points on one path into
        // writeExternalText.
        return writeExternalText(context, fileName, content, append, suffix);
    }

    private static String queryColumnValue(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            String[] projection = {};
            // Reads one string column, named by a decoded constant, from the first row; the cursor
            // is closed in finally, and null is returned when there is no row.
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    public static boolean isNotPlaceholder(String fileName) {
        // fileName must not be null, because equals is called on it.
        return !fileName.equals(FileUtils2.sentinel);
    }


    /**
     * get file prefix.
     * @param fileName
     * @return
     */
    public static String stripExtension(String fileName) {
        // Returns everything before the last dot, or an empty string when there is no dot:
        // "a.tar.gz" gives "a.tar" and "README" gives "". removeExtension returns the name
        // unchanged in that second case.
        String ext = "";
        int i = fileName.lastIndexOf('.');

        if (i != -1) {
            ext = fileName.substring(0, i);
        }
        return ext;
    }

    /**
     * unzip the assigned zipfile.
     * @param inFile: the zipfile
     * @param outDir: the destination path of the unziped files
     * @throws Exception
     */
    public static void unzipFile(String inFile, String outDir) throws Exception {
        ZipFile zip = new ZipFile(inFile);
        Enumeration<? extends ZipEntry> en = zip.entries();
        ZipEntry ze = null;
        // The canonical destination plus a trailing separator is the prefix every entry must start
        // with. For "/data/out" the prefix is "/data/out/", so an entry that resolves to
        // "/data/outside/x" is rejected.
        String outDirPath = new File(outDir).getCanonicalPath() + File.separator;
        while (en.hasMoreElements()) {
            ze = en.nextElement();
            String fileName = ze.getName();
            // Empty names and names that contain a fixed decoded substring are skipped before any
            // path is built.
            if (TextUtils.isEmpty(fileName) || fileName.contains(
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                continue;
            }
            // The entry name is joined to outDir as given, not to the canonical form; the
            // canonical form is only used for the prefix test below.
            fileName = outDir + File.separator + fileName;
            // skip entries whose path leaves the destination directory
            if (!new File(fileName).getCanonicalPath().startsWith(outDirPath)) {
                continue;
            }
            if (ze.isDirectory()) {
                File dir = new File(fileName);
                if (!dir.exists()) dir.mkdirs();
            } else {
                // The parent directory is taken from the last separator and created on demand, so
                // archives that carry no directory entries still unpack.
                String dir = fileName.substring(0, fileName.lastIndexOf(File.separator));
                File dirFile = new File(dir);
                if (!dirFile.exists()) dirFile.mkdirs();
                // An existing file at this path is overwritten.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(fileName));
                BufferedInputStream bis = new BufferedInputStream(zip.getInputStream(ze));
                byte[] buf = new byte[1024];
                while (true) {
                    int readLen = bis.read(buf);
                    if (readLen == -1) {
                        break;
                    } else {
                        bos.write(buf, 0, readLen);
                    }
                }
                bos.close();
            }
        }
        // Any exception inside the loop propagates to the caller; the archive is closed only when
        // the loop finishes.
        zip.close();
    }


    /**
     * Copies until read returns -1 and returns the number of bytes moved. Neither stream is closed
     * or flushed here, so the caller owns both. The count is an int, so more than
     * Integer.MAX_VALUE bytes wraps it negative.
     */
    public static int copyStream(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[4096];
        int count = 0, n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    private static int copyReader(Reader input, Writer output)
            throws IOException {
        // Char counterpart of copyStream, used by readStreamWithCharset; the caller closes both
        // sides.
        char[] buffer = new char[4096];
        int count = 0, n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /*
     * get file size in byte
     */
    public static long getFileSize(File file) {
        // A null filter makes listFiles return every child, so the whole tree is counted.
        return getFileSizeWithFilter(file, null);
    }

    /**
     * get file size in byte using filefilter
     * @param file
     * @param filter
     * @return the file size. if the file does not exist, 0 is returned.
     */
    public static long getFileSizeWithFilter(File file, FilenameFilter filter) {
        long count = 0;

        // A null or missing file counts as 0 bytes, and a plain file returns its own length.
        if (file == null || !file.exists())
            return 0;

        if (!file.isDirectory()) {
            return file.length();
        } else {
            // listFiles returns null when the directory cannot be read; that case counts as 0.
            File[] child = file.listFiles(filter);
            if (child != null) {
                int len = child.length;
                for (int i = 0; i < len; i++) {
                    // The recursion goes through getFileSize, so the filter applies only to the
                    // immediate children and deeper levels are counted unfiltered.
                    count = count + FileUtils2.getFileSize(child[i]); // 递归调用
                }
            }
        }
        return count;
    }
    
    public static boolean deleteFile(String filePath) {
        // A null or whitespace-only path returns false, as does a path that does not exist.
        // File.delete removes directories only when they are empty.
        if (filePath == null || "".equals(filePath.trim())) {
            // 空字符串不作处理
            return false;
        } else {
            File file = new File(filePath);
            if (file.exists()) {
                return file.delete();
            }
        }

        return false;
    }


    /**
     * Read the start (up to 128 bytes) of a res/raw resource
     * @param context
     * @param id
     * @return
     */
    public static String readRawResource(Context context, final int id) {
        // A null context returns null before any resource is opened.
        if (context == null)
            return null;
        InputStream instream = null;
        String content = null;
        try {
            instream = context.getResources().openRawResource(id);
            if (instream != null) {
                // A single read of at most 128 bytes; the bytes are decoded with the platform
                // default charset and trimmed. An empty resource leaves content null.
                byte[] b = new byte[128];
                int len = instream.read(b);
                if(len > 0) {
                    content = new String(b, 0, len).trim();
                }
            }
        } catch (Throwable e) {
            // Catches Throwable, so an unknown resource id also yields null instead of an
            // exception.
            e.printStackTrace();
        } finally {
            if (instream != null) {
                try {
                    instream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return content;
    }

    /**
     * Write a stream to a file, replacing any existing file.
     * @param in
     * @param out
     * @return
     */
    public static boolean copyStreamToFile(InputStream in, File out) {
        try {
            // The old file is deleted first; the new FileOutputStream then creates a fresh one.
            if (out.exists())
                out.delete();

            FileOutputStream fos = new FileOutputStream(out);
            try {
                byte[] buffer = new byte[4096];// 4K
                int n = -1;
                // Copies until read returns -1. A 4096-byte buffer never gets a zero-length read,
                // so the >= 0 test behaves like != -1.
                while ((n = in.read(buffer)) >= 0) {
                    fos.write(buffer, 0, n);
                }
                // The finally block runs before this value is returned. If flush or close throws
                // an IOException there, it replaces the true result and the outer catch returns
                // false.
                return true;
            } finally {
                fos.flush();
                try {
                    // Forces the written bytes to the storage device before close; a failed sync
                    // still counts as success.
                    fos.getFD().sync();
                } catch (IOException e1) {
                    // a failed sync is ignored
                }
                fos.close();
            }
        } catch (IOException ioe) {
            // The input stream is never closed here; copyFile closes the one it opens, and other
            // callers close their own.
            return false;
        }
    }

    /**
     * Copy one file to another.
     * @param in
     * @param out
     * @return
     */
    public static boolean copyFile(File in, File out) {

        InputStream is;
        // A missing source makes the FileInputStream constructor throw FileNotFoundException,
        // which is an IOException, so false is returned.
        try {
            is = new FileInputStream(in);
            try {
                return copyStreamToFile(is, out);
            } finally {
                is.close();
            }
        } catch (IOException ioe) {
            return false;
        }
    }

    /*
     * copy file contents
     */
    public static void copyFileContents(String sourcePathName, String targetPathName) {
        File sourceFile = new File(sourcePathName);
        // A missing source returns silently; the method reports nothing to its caller.
        if (!sourceFile.exists()) {
            return;
        }
        File targetFile = new File(targetPathName);
        if (!targetFile.exists()) {
            // Parent directories and an empty target are created first, so the target exists even
            // if the copy below fails.
            File temp = targetFile.getParentFile();
            temp.mkdirs();// 自动创建目录
            try {
                targetFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        OutputStream out = null;
        InputStream in = null;
        try {
            int len = 0;
            in = new FileInputStream(sourceFile);
            out = new FileOutputStream(targetFile);
            byte[] buffer = new byte[4096];
            // The copy stops at the first read that returns 0 or -1. Exceptions in the copy are
            // swallowed without a trace.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
            if (out != null) {
                try {
                    // Flushed before closing; errors from either call are ignored.
                    out.flush();
                    out.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public static boolean fileExists(String path) {
        boolean exists = false;
        try {
            // new File(null) throws NullPointerException, which is caught, so a null path reports
            // false.
            exists = new File(path).exists();
        } catch (Exception e) {
        }
        return exists;
    }

    public static ArrayList<String> listFilePaths(String dirPath) {
        // Returns null, not an empty list, when the path is missing or is not a directory. An
        // empty list means the directory holds no regular files. Subdirectories are neither listed
        // nor descended.
        ArrayList<String> paths = new ArrayList<>();
        try {
            File dir = new File(dirPath);
            if (!dir.exists() || !dir.isDirectory()) {
                return null;
            }
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    // Absolute paths are added in the order listFiles gives, which File does not
                    // specify.
                    paths.add(files[i].getAbsolutePath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paths;
    }

    public static String readTextStream(InputStream is) {
        BufferedReader br = null;
        String str = "";
        try {
            BufferedInputStream bis = new BufferedInputStream(is);
            // choose the reader's charset from the leading bytes
            bis.mark(4);
            byte[] head = new byte[3];
            // The count returned by read is not checked; with fewer than 3 bytes available, the
            // unfilled slots of head stay 0.
            bis.read(head);
            bis.reset();
            String charset;
            // Each branch compares the peeked bytes with a fixed signed byte pattern and picks a
            // decoded charset name. Because of the reset, those bytes are still decoded by the
            // reader.
            if (head[0] == -17 && head[1] == -69 && head[2] == -65) {
                charset = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            } else if (head[0] == -1 && head[1] == -2) {
                charset = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            } else if (head[0] == -2 && head[1] == -1) {
                charset = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            } else if (head[0] == -1 && head[1] == -1) {
                charset = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            } else {
                charset = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }
            // An unknown charset name throws UnsupportedEncodingException, an IOException, so the
            // method returns an empty string.
            br = new BufferedReader(new InputStreamReader(bis, charset));

            String textLine = br.readLine();
            while (textLine != null) {
                // Each line gets a "\n" appended: "\r\n" endings become "\n", and a last line
                // without a terminator still ends with one.
                str += textLine + "\n";
                textLine = br.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    // Closing the reader also closes bis and the caller's stream.
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return str;
    }

    public static String readTextFile(String path) {
        // A null or empty path, or a missing file, returns null before any stream is opened.
        if (path == null || "".equals(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        String ret = null;
        InputStream stream = null;
        try {
            stream = new FileInputStream(file);
            // readStreamWithCharset already closes the stream through its reader, so the close in
            // finally is a second close of the same FileInputStream.
            ret =  readStreamWithCharset(stream, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    public static byte[] gzipCompress(final byte[] data) {
        ByteArrayOutputStream baos = null;
        GZIPOutputStream gos = null;

        try {
            baos = new ByteArrayOutputStream();
            gos = new GZIPOutputStream(baos);
            // A null array makes write throw a NullPointerException, which is caught; the result
            // is then the gzip header and trailer around no data.
            gos.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (gos != null) {
                try {
                    // gos must be closed before the buffer is read, because close writes the gzip
                    // trailer; reading baos earlier would give a truncated stream.
                    gos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // baos is null only if its constructor failed, so in practice the compressed bytes are
        // returned.
        return baos != null ? baos.toByteArray() : null;
    }

    public static void writeTextToFile(String filepath, String text, boolean isAppend) {
        // Parents are created first. FileWriter uses the platform default charset, and isAppend
        // false truncates any existing content.
        try {
            final File file = new File(filepath);
            final File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            final FileWriter writer = new FileWriter(filepath, isAppend);
            writer.write(text);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void appendTextToFile(String filepath, String text) {
        writeTextToFile(filepath, text, true);
    }

    public static void appendTextToFileAsync(final String filepath, final String text) {
        // Returns at once and leaves the write to the executor's thread; errors are printed there
        // and never reach the caller.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                FileUtils2.writeTextToFile(filepath, text, true);
            }
        });
    }

    public static String readStreamWithCharset(InputStream is, String charSet) {
        InputStreamReader isr = null;
        StringWriter sw = null;
        try {
            // 将InputStream转为String
            sw = new StringWriter();
            // Closing isr in finally also closes the caller's stream. An unsupported charset name
            // returns null.
            isr = new InputStreamReader(is, charSet);
            copyReader(isr, sw);
            return sw.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 按系统设置的格式返回日期和时间
     */
    public static String formatDateTime(Context context, long time) {

        // Both formats follow the device's locale and time settings from context; the result is
        // the date, a space, then the time.
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        Date date = new Date(time);

        return dateFormat.format(date) + " " + timeFormat.format(date);
    }

    public static String copyAssetToInternal(Context context, String fileName) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            // openFileOutput writes under getFilesDir, which is why the returned path is built
            // from getFilesDir below. It throws IllegalArgumentException for names containing a
            // path separator, and that exception is not caught.
            fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            byte[] buffer = new byte[1024];
            int length = -1;
            while ((length = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, length);
                fileOutputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) inputStream.close();
                if (fileOutputStream != null) fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The path is built whether or not the copy succeeded.
        String filePath = new File(context.getFilesDir(), fileName).getPath();
        return filePath;
    }

    public static int bytesToShort(byte[] bytes) {
        // Big-endian join of two bytes. The first byte is sign-extended and the second is masked:
        // {1, -1} gives 256 | 255 = 511, while {-1, 0} gives -256.
        return (bytes[0] << 8) | (bytes[1] & 0xff);
    }

    public static String gunzipToString(byte[] soruce) {
        // Called outside the try, so an array shorter than 2 bytes throws
        // ArrayIndexOutOfBoundsException to the caller. Only a match with 8075 routes the bytes
        // through GZIPInputStream.
        boolean isGzip = bytesToShort(new byte[]{soruce[0],soruce[1]}) == 8075;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream inputstream = new ByteArrayInputStream(soruce);
            if(isGzip) {
                inputstream = new GZIPInputStream(inputstream);
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputstream, 
                    StringCrypt.decrypt(new byte[]{}, new byte[]{})), 1000);
            // Lines are appended with no separator, so line breaks are dropped from the result.
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                 stringBuilder.append(line);
            }
            inputstream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    /**
     * A null or recycled bitmap returns false without touching the file.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        boolean ret = false;
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                // prepareFile with append false removes the old file and creates parent
                // directories before the stream opens.
                FileUtils2.prepareFile(path, false);
                OutputStream out = new FileOutputStream(path);
                // Quality 100 is the highest setting; Android ignores the quality value for
                // lossless formats such as PNG.
                ret = bitmap.compress(format, 100, out);
                out.close();
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * 获取文件名
     */
    public static String getFileName(String filePath){
        String filenamePre = "";
        // Only '/' is treated as a separator: "dir/a.txt" gives "a.txt", while a name with no
        // slash, or a path ending in '/', gives "".
        int pos = filePath.lastIndexOf('/');
        if (pos != -1) {
            filenamePre = filePath.substring(pos + 1);
        }
        return filenamePre;
    }
    /**
     * 获取不带点号的后缀名，例如(jpg)
     */
    public static String getSuffixAfterDot(String fileName) {
        // "photo.jpg" gives "jpg". "photo.", "photo", null and "" come back unchanged, unlike
        // getExtension, which gives "" for a name with no dot.
        if(fileName != null && fileName.length()>0){
            int dotIndex = fileName.lastIndexOf('.');
            if(dotIndex > -1) {
                if(dotIndex < fileName.length()-1){
                    fileName = fileName.substring(dotIndex + 1);
                }
            }
        }
        return fileName;
    }

    /**
     * 获取扩展名.
     */
    public static String getExtension(String filePath) {
        String suffix = "";
        // The last dot anywhere in the path is used, so "dir.v2/file" gives "v2/file".
        int pos = filePath.lastIndexOf('.');

        if (pos != -1) {
            suffix = filePath.substring(pos + 1, filePath.length());
        }
        return suffix;
    }
    
    /**
     * 获取文件的父级目录
     */
    public static String getParentPath(String filePath) {
        // "a/b/c" gives "a/b", "/a" gives "", and a path with no slash also gives "".
        int pos = filePath.lastIndexOf('/');
        if(pos != -1){
            return filePath.substring(0, pos);
        }
        return "";
    }
    
    /**
     * 去掉后缀名，例如移除.jpg后
     */
    public static String removeExtension(String fileName){
        // ".bashrc" gives "" and "a.b.c" gives "a.b". Null, empty or dotless names are returned as
        // they are.
        if(fileName != null && fileName.length()>0){
            int i = fileName.lastIndexOf('.');
            if(i>-1 && i<fileName.length()) {
                return fileName.substring(0, i);
            }
        }
        return fileName;
    }

    public static byte[] readFileBytes(String fileName){
        File file = null;
        FileInputStream fin = null;
        DataInputStream input = null;
        BufferedInputStream buffIn = null;
        byte[] b = null;

        try {
            file = new File(fileName);
            fin = new FileInputStream(file);

            input = new DataInputStream(fin);
            buffIn = new BufferedInputStream(input);

            // The array is sized from file.length() cast to int and filled by one read. A missing
            // file leaves b null.
            b = new byte[(int) file.length()];
            buffIn.read(b);

            fin.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return b;
    }

    public static boolean writeBytesToFile(byte[] bb, String fileName){
        File file = null;
        FileOutputStream fout = null;

        try {
            // prepareFile with append false deletes any existing file and ensures the parent
            // directories exist, so the write replaces the old content.
            file = prepareFile(fileName, false);
            fout = new FileOutputStream(file);
            fout.write(bb);
            fout.flush();
            fout.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    public static Drawable getApkIcon(Context context, String apkPath) {
        Drawable d = null;
        PackageManager pm = context.getPackageManager();
        // Parses the archive without installing it; null means it could not be read as a package.
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);

        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Both source paths are pointed at the archive so that loadIcon resolves the icon from
            // that file rather than from an installed app.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;

            try {
                d = appInfo.loadIcon(pm);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }

        return d;
    }
    
    public static StorageInfo getStorageInfo() {
        // Storage counts as usable only when the state string equals a decoded constant; otherwise
        // null is returned.
        boolean canRead = Environment.getExternalStorageState().equals(
                StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (canRead) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = null;
            try {
                stat = new StatFs(path.getPath());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return null;
            }
            // The values are widened to long before multiplying, so large volumes do not overflow.
            // For example, 4096-byte blocks times 30,000,000 blocks is 122,880,000,000, far beyond
            // the int range.
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            long availableBlocks = stat.getAvailableBlocks();
            stat.getFreeBlocks();
            StorageInfo info = new StorageInfo();
            // Both fields are byte counts, taken from the total and from the blocks available to
            // the app.
            info.total = totalBlocks * blockSize;
            info.available = availableBlocks * blockSize;
            return info;
        } else {
            return null;
        }
    }

    public static String formatFileSize(long size) {
        // The thresholds are 1,073,741,824, 1,048,576 and 1024 bytes. For example, 5,242,880 gives
        // m = 5.0, which takes the format for m <= 100, while 157,286,400 gives 150.0 and takes
        // the other one.
        if (size >= 1024 * 1024 * 1024) {
            return String.format(
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    (float)size / (1024 * 1024 * 1024));
        } else if (size >= 1024 * 1024) {
            float m = (float)size / (1024 * 1024);
            String format;
            if (m > 100) {
                format = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            } else {
                format = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }
            return String.format(format, m);
        } else if (size >= 1024) {
            float k = (float)size / 1024;
            String format;
            if (k > 100) {
                format = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            } else {
                format = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            }
            return String.format(format, k);
        } else {
            // Values under 1024 are passed as a long, not a float, so this format takes an integer
            // argument.
            return String.format(
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}), size);
        }
    }

    /**
     * Byte counts filled only by getStorageInfo.
     */
    public static class StorageInfo {
        public long total;
        public long available;
    }

    public static String readExternalText(Context context, String name) {
        FileInputStream fis = null;
        String data = "";
        try {
            String rootPath = Environment.getExternalStorageDirectory().getPath();
            // The path is the storage root, then appDirName, a fixed decoded segment, appDirName
            // again and the name, the same layout writeExternalText uses.
            String path = rootPath + FileUtils2.appDirName
                    + StringCrypt.decrypt(new byte[]{}, new byte[]{})
                    + FileUtils2.appDirName + name;
            File file = new File(path);
            File parent = file.getParentFile();
            // Parent directories are created even on a read, so a first read leaves an empty
            // directory tree behind.
            if (parent != null && !parent.exists()) {
                //noinspection ResultOfMethodCallIgnored
                parent.mkdirs();
            }
            // An unreadable or missing file skips the read and returns "".
            if (file.canRead()) {
                fis = new FileInputStream(file);
                // The whole file is read into one array sized from its length and decoded as
                // UTF-8; the path and the full content are then logged.
                byte[] buffer = new byte[(int) file.length()];
                fis.read(buffer);
                data = new String(buffer, StandardCharsets.UTF_8);

                AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                        StringCrypt.decrypt(new byte[]{}, new byte[]{})
                                + path + StringCrypt.decrypt(new byte[]{}, new byte[]{})
                                + data);
            }
        } catch (IOException ex) {
            data = "";
            ex.printStackTrace();
        } finally {
            try {
                if (fis != null)fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    public static String readExternalTextOrEmpty(Context context, String name) {
        // Forwards directly to readExternalText, which already returns "" rather than null on
        // failure.
        return readExternalText(context, name);
    }

    // 文件写入外部存储目录；写入成功时返回 true, 否则返回 false
    private static boolean writeExternalText(Context context, String fileName, String content, boolean append, String suffix) {
        String rootPath = Environment.getExternalStorageDirectory().getPath();
        // Same path layout as readExternalText, so a write here can be read back there by the same
        // fileName.
        String path = rootPath + FileUtils2.appDirName
                + StringCrypt.decrypt(new byte[]{}, new byte[]{})
                + FileUtils2.appDirName + fileName;
        FileWriter writer = null;
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // FileWriter uses the platform default charset; append false truncates the file.
            writer = new FileWriter(file, append);
            String text;
            // The suffix is added only in append mode.
            if (append) {
                text = content + suffix;
            } else {
                text = content;
            }
            writer.write(text);
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}) + path
                            + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + text);
            // Flushed before reporting success; the writer is closed in finally on every path.
            writer.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public static Uri getOrCreateMediaUri(Context context, String fileName) {
        ContentResolver contentResolver = context.getContentResolver();
        int sdkInt = Build.VERSION.SDK_INT;
        // SDK 29 is the cut-over: the collection volume and the content URI form are picked by
        // decoded names on either side of it.
        Uri collection = sdkInt >= 29
                ? MediaStore.Files.getContentUri(StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                : MediaStore.Files.getContentUri(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        Cursor cursor = null;
        try {
            // The selection is a decoded string with fileName as its only argument.
            cursor = contentResolver.query(collection,
                    new String[]{},
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    new String[]{fileName}, null);
            // When several rows match, the first one's id wins.
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndex(StringCrypt.decrypt(new byte[]{}, new byte[]{})));
                if (sdkInt >= 29) {
                    return MediaStore.Files.getContentUri(StringCrypt.decrypt(new byte[]{}, new byte[]{}), id);
                }
                return MediaStore.Files.getContentUri(StringCrypt.decrypt(new byte[]{}, new byte[]{}), id);
            }
            // not found yet: insert a new entry
            ContentValues values = new ContentValues();
            // No match: a new row is inserted with the display name, a fixed decoded value and a
            // path column under the documents directory. The column names differ across SDK 29.
            values.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}), fileName);
            values.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            if (sdkInt >= 29) {
                values.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                        Environment.DIRECTORY_DOCUMENTS + File.separator
                                + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } else {
                values.put(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                        Environment.DIRECTORY_DOCUMENTS + File.separator
                                + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            // insert may return null; any exception yields null as well.
            return contentResolver.insert(collection, values);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static boolean writeMediaStoreText(Context context, String fileName, String content, boolean append, String suffix) {
        Uri uri = getOrCreateMediaUri(context, fileName);
        if (uri == null) {
            return false;
        }
        // Only when debug logging is on, an extra query reads one column of the row for the log
        // message.
        if (AppLog.isDebugEnabled()) {
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}) + queryColumnValue(context, uri)
                            + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + uri.toString());
        }
        OutputStream stream = null;
        FileChannel channel = null;
        try {
            String text;
            if (!append) {
                // The open modes for the two cases are decoded strings; only the text differs
                // otherwise, with the suffix added in append mode.
                stream = context.getContentResolver().openOutputStream(uri,
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                text = content;
            } else {
                stream = context.getContentResolver().openOutputStream(uri,
                        StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                text = content + suffix;
            }
            if (stream == null) {
                return false;
            }
            // getChannel needs the resolver's stream to be a FileOutputStream, which the cast
            // assumes.
            channel = ((FileOutputStream) stream).getChannel();
            if (!append) {
                // Truncating to 0 makes sure a shorter new text leaves no tail of the old content.
                channel.truncate(0L);
            }
            // text.getBytes uses the platform default charset, and the whole buffer is written in
            // one channel.write call.
            channel.write(ByteBuffer.wrap(text.getBytes()));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Closing the stream also closes its channel, so the later channel.close has nothing
            // left to do.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static String readMediaStoreText(Context context, String fileName) {
        // getOrCreateMediaUri inserts a row when none exists, so reading a missing name creates an
        // empty entry and returns "".
        Uri uri = getOrCreateMediaUri(context, fileName);
        if (uri == null) {
            return "";
        }
        if (AppLog.isDebugEnabled()) {
            AppLog.logInfo(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    StringCrypt.decrypt(new byte[]{}, new byte[]{}) + queryColumnValue(context, uri)
                            + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + uri.toString());
        }
        InputStream stream = null;
        try {
            stream = context.getContentResolver().openInputStream(uri);
            // Decoded with the platform default charset; each line is returned followed by "\n".
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    return builder.toString();
                }
                builder.append(line);
                builder.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean createFile(String fileName, boolean recreate) {
        File file = new File(fileName);
        // An existing file is deleted when recreate is true; otherwise false is returned and the
        // file is kept.
        if(file.exists()){
            if(recreate){
                file.delete();
            } else {
                System.out.println(StringCrypt.decrypt(new byte[]{}, new byte[]{})
                        + fileName + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                return false;
            }
        }
        // A path ending in a separator names a directory, so no file is created.
        if (fileName.endsWith(File.separator)) {
            System.out.println(StringCrypt.decrypt(new byte[]{}, new byte[]{})
                    + fileName + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        if (!file.getParentFile().exists()) {
            System.out.println(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            // Missing parents are created first; if mkdirs fails, false is returned.
            if (!file.getParentFile().mkdirs()) {
                System.out.println(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                return false;
            }
        }
        try {
            // createNewFile returns false when the file appeared in the meantime, which is
            // reported as a failure.
            if (file.createNewFile()) {
                System.out.println(StringCrypt.decrypt(new byte[]{}, new byte[]{})
                        + fileName + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                return true;
            } else {
                System.out.println(StringCrypt.decrypt(new byte[]{}, new byte[]{})
                        + fileName + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(StringCrypt.decrypt(new byte[]{}, new byte[]{})
                    + fileName + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }


    public static boolean deleteDirectoryTree(String dir) {
        // A separator is appended first so the path is always treated as a directory.
        if(!dir.endsWith(File.separator))
            dir += File.separator;
        File dirFile = new File(dir);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if(!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        File[] files = dirFile.listFiles();
        // Regular files go through deleteFile and subdirectories recurse. The first failure stops
        // the walk, which can leave the tree partly deleted and return false.
        for(int i = 0; i < files.length; i++) {
            if(files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if(!flag) break;
            } else {
                flag = deleteDirectoryTree(files[i].getAbsolutePath());
                if(!flag) break;
            }
        }
        if(!flag) return false;
        // The directory is removed last, once it is empty.
        return dirFile.delete();
    }
    public static boolean deleteDirectoryContents(String dirPath){
        if(dirPath == null || "".equals(dirPath))
        {
            return false;
        }
        else {
            // Direct children are passed to deleteFile, which removes files and only empty
            // subdirectories. A non-empty subdirectory survives, and the final delete then returns
            // false. A plain file path is simply deleted.
            File file = new File(dirPath);
            if(!file.exists()) {
                return false;
            } else if(file.isDirectory()) {
                File[] subFiles = file.listFiles();
                for(File subFile : subFiles){
                    deleteFile(subFile.getAbsolutePath());
                }
            }
            return file.delete();
        }
    }

    public static File prepareFile(String filePath, boolean append){

        File file = new File(filePath);
        {
            // Without append, an existing file is deleted; if none exists, a sibling named
            // filePath plus a fixed decoded suffix is deleted instead.
            if (!append)
            {
                if (file.exists())
                    file.delete();
                else
                {
                    File similarFile = new File (filePath
                            + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    if (similarFile.exists())
                    {
                        similarFile.delete();
                    }
                }
            }

            // With append, an existing file is kept as it is. A missing file is created empty
            // after its parents; failures are printed, and the File is returned either way.
            if(!file.exists()){
                try {
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        parent.mkdirs();
                    }
                    //noinspection ResultOfMethodCallIgnored
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return file;
        }
    }

    public static void writeStringToFile(String filePath, String contents){
            try {
                // Truncates or creates the file without creating parents; a missing parent
                // directory only prints a FileNotFoundException. getBytes uses the platform
                // default charset.
                FileOutputStream fout = new FileOutputStream(filePath);
                fout.write(contents.getBytes());
                fout.close();

            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    /*
     * @param filePath: the input file absolute path.
     * @note: read file contents and return a string
     * @return: the string contents of the input file
     */
    public static String readFileToString(String filePath){

        // A missing file returns ""; readTextStream picks the charset from the leading bytes.
        FileInputStream inputstream = null;
        String str = "";
        try {
            inputstream  = new FileInputStream(filePath);
            str =  readTextStream(inputstream);

        } catch (FileNotFoundException e) {
            e.printStackTrace();

        } finally {
            if (inputstream != null) {
                try {
                    // readTextStream has already closed the stream through its reader, so this is
                    // a second close of the same FileInputStream.
                    inputstream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return str;
    }

    private static String getInternalFilePath(Context context, String fileName) {
        // the result of this call is not used
        StringCrypt.decrypt(new byte[]{}, new byte[]{});
        // getDir creates the private directory if needed and returns it, under a decoded name.
        File coverDir = context.getDir(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        String dirPath = coverDir.getAbsolutePath();
        File coverFile = new File(dirPath);
        try{
            if(!coverFile.exists()) coverFile.mkdirs();
            coverFile = new File(dirPath + File.separator + fileName);
            // An existing file is deleted and recreated empty. A missing one is not created here;
            // copyAssetToFile's FileOutputStream creates it.
            if (coverFile.exists()) {
                coverFile.delete();
                coverFile.createNewFile();
            }
        }catch(IOException e) {
            e.printStackTrace();

        }
        String filePath = coverFile.getAbsolutePath();

        // The resolved absolute path is logged before it is returned.
        Log.i(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(new byte[]{}, new byte[]{}) + filePath);

        return filePath;
    }

}
