/*
 * Writes text files and copies a folder of files out of the jar or class folder that a class was
 * loaded from. Both methods report a failure through the library's log instead of throwing, so
 * BNBGamingLib.libInstance must be set before a failure can be logged.
 */
package com.pelravia.lib.util;

import com.pelravia.lib.BNBGamingLib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import java.util.stream.Stream;

public class FileHelper {

    /**
     * Writes the text to the file, making its folders. A failure is logged.
     */
    public static void writeText(String path, String text) {
        try {
            // The path is made absolute so that getParent is not null for a bare name such as
            // out.txt. createDirectories could not take a null parent.
            Path file = Paths.get(path).toAbsolutePath();
            Files.createDirectories(file.getParent());
            // Files.write with no options creates the file or truncates an existing one.
            Files.write(file, text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            BNBGamingLib.libInstance.getLog().error("Failed to write file " + path);
        }
    }

    /**
     * Copies every file under the folder of the jar, or class folder, that holds the class into
     * the destination, sub-folders kept. A failure is logged.
     */
    public static void copyDirectoryFromJar(Class<?> classInJar, String folder, String destination) {
        try {
            Path source = Paths.get(classInJar.getProtectionDomain().getCodeSource().getLocation().toURI());
            // A class folder needs no file system, so the resource is null, and try-with-resources
            // skips closing a null resource. A jar's zip file system is closed after the copy.
            try (FileSystem jar = Files.isDirectory(source) ? null : FileSystems.newFileSystem(source, (ClassLoader) null)) {
                // Leading slashes are stripped so that resolve treats the folder as relative: both
                // /documentation and documentation resolve to the same root.
                Path root = (jar == null ? source : jar.getPath("/")).resolve(folder.replaceFirst("^/+", ""));
                try (Stream<Path> files = Files.walk(root)) {
                    for (Iterator<Path> it = files.filter(Files::isRegularFile).iterator(); it.hasNext();) {
                        Path file = it.next();
                        // The path under the root is kept. documentation/sub/b.txt lands at
                        // destination/sub/b.txt, as the documentation test checks.
                        Path target = Paths.get(destination, root.relativize(file).toString());
                        Files.createDirectories(target.getParent());
                        Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        } catch (Exception e) {
            // The catch takes every exception, including a missing folder, which fails the walk,
            // and a code source location that is not a valid URI.
            BNBGamingLib.libInstance.getLog().error("Failed to copy " + folder + " from the jar of " + classInJar.getName() + " to " + destination);
        }
    }
}
