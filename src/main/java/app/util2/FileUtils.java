/*
 * Reads a whole text file as UTF-8 and joins its lines with nothing between them.
 */
package app.util2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public abstract class FileUtils {

    /**
     * 读取文件内容（各行直接拼接）
     *
     * @param filesDir 文件目录
     * @param fileName 文件名
     * @return 文件内容，文件不存在时返回null
     */
    public static String readFileLines(final String filesDir, final String fileName) {
        StringBuilder content = new StringBuilder();
        BufferedReader reader = null;

        try {
            File file = new File(filesDir, fileName);
            // A missing file is the only case that returns null; an IOException while reading is
            // swallowed and the text read so far, possibly empty, is returned.
            if (!file.exists()) {
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so "a\nb\n" comes back as "ab".
                content.append(line);
            }
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable e) {
                }
            }
        }

        return content.toString();
    }
}
