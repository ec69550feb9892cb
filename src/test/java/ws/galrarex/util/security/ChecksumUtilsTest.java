/*
 * Runs ChecksumUtils.main on a temporary directory and checks the checksum files it writes against
 * Commons Codec digests, and that a path that does not exist is refused with a RuntimeException.
 */
package ws.galrarex.util.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChecksumUtilsTest
{
	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();


	@Test
	public void mainWritesMd5AndSha512FilesBesideEachFile() throws Exception
	{
		File dir = m_folder.newFolder("build");
		byte[] first = "first file".getBytes(StandardCharsets.UTF_8);
		// Includes 0 and 255, which are not text, so the digests must be taken over the raw bytes.
		byte[] second = new byte[] { 0, 1, 2, (byte)255 };
		Files.write(new File(dir, "a.bin").toPath(), first);
		Files.write(new File(dir, "b.bin").toPath(), second);

		ChecksumUtils.main(new String[] { dir.getAbsolutePath() });

		// The whole file is compared with the lower-case hex digest, so it may hold no file name
		// or line break.
		assertEquals(DigestUtils.md5Hex(first), read(new File(dir, "a.bin.md5.txt")));
		assertEquals(DigestUtils.sha512Hex(first), read(new File(dir, "a.bin.sha512.txt")));
		assertEquals(DigestUtils.md5Hex(second), read(new File(dir, "b.bin.md5.txt")));
		assertEquals(DigestUtils.sha512Hex(second), read(new File(dir, "b.bin.sha512.txt")));
		// Two inputs plus two checksum files each make 6, so main writes nothing else into the
		// directory.
		assertEquals(6, dir.listFiles().length);
	}


	@Test
	public void mainRefusesMissingDirectory()
	{
		File missing = new File(m_folder.getRoot(), "missing");
		try
		{
			ChecksumUtils.main(new String[] { missing.getAbsolutePath() });
			fail("A missing directory was accepted.");
		}
		catch(RuntimeException ex)
		{
			assertTrue(ex.getMessage().contains("Does not exist"));
		}
	}


	private static String read(File file) throws Exception
	{
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}
}
