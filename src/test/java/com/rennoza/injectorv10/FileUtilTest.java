/*
 * Runs FileUtil against Robolectric's simulated external storage. It builds a nested folder,
 * writes one log twice to check that the second write overwrites the first, then deletes the
 * subtree and checks that the storage root survives.
 */
package com.rennoza.injectorv10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {
	
	@Test
	public void foldersAreMadeWrittenIntoAndDeletedWithTheirContents() throws Exception {
		String root = FileUtil.getExternalStorageDir();
		assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), root);
		String folder = root.concat("/extract/apk");
		FileUtil.makeDir(folder);
		assertTrue(new File(folder).isDirectory());
		
		String log = root.concat("/extract/logs/error.txt");
		FileUtil.writeFile(log, "first");
		// The second write must replace "first" entirely, so reading the file back gives exactly
		// "second".
		FileUtil.writeFile(log, "second");
		assertEquals("second", new String(Files.readAllBytes(new File(log).toPath()), StandardCharsets.UTF_8));
		
		FileUtil.deleteFile(root.concat("/extract"));
		assertFalse(FileUtil.isExistFile(root.concat("/extract")));
		// Deleting "/extract" recursively must stop at that folder and never climb to its parent.
		assertTrue(FileUtil.isExistFile(root));
		// A path that does not exist must leave the working directory in place.
		FileUtil.deleteFile("");
		assertTrue(new File("").getAbsoluteFile().isDirectory());
	}
}
