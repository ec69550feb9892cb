package ws.galrarex.util.security;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Base64;

/**
 * Checksums are used to determine if things are equivalent, to detect changes,
 * and to detect corruption during transfers.  Checksumming does not provide
 * security, as anybody with access to the underlying resources being checksummed
 * can alter the original resources and the checksum in tandem.
 */
public final class ChecksumUtils
{
	private ChecksumUtils()
	{
	}


	/*************************************************************************/
	/**
	 * Use MD5 to generate the checksum.  This is meant for change detection, not security.
	 */
	public static String generateMd5(String contentsToChecksum)
	{
		// Encodes with the platform default charset, unlike hashPassword, which fixes UTF-8.
		return generateMd5(contentsToChecksum.getBytes());
	}


	/*************************************************************************/
	public static String generateMd5(byte[] bytes)
	{
		try
		{
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			byte[] checksum = messageDigest.digest(bytes);
			return hexEncode(checksum);
		}
		catch(NoSuchAlgorithmException e)
		{
			throw new RuntimeException("Failed to generate checksum.", e);
		}
    }


	/*************************************************************************/
	private static String hexEncode(byte[] checksum)
	{
		StringBuilder retval = new StringBuilder();

		for(int i=0; i < checksum.length; i++)
		{
			// OR-ing 0x100 forces three hex digits so a leading zero survives: byte 0x0A gives
			// "10a", kept as "0a", and -1 gives "1ff", kept as "ff". Output is lowercase, two
			// characters per byte.
			retval.append(Integer.toHexString((checksum[i] & 0x00FF) | 0x100).substring(1,3));
		}

	    return retval.toString();
	}


	/*************************************************************************/
	/**
	 * Command line entry point that writes MD5 and SHA-512 checksum files next to each file
	 * in the given directory.
	 */
	public static void main(String[] args)
	{
		// Expects the directory as the first argument.
		File dir = new File(args[0]);

		if(!dir.exists())
		{
			throw new RuntimeException("Does not exist: " + dir);
		}

		if(!dir.isDirectory())
		{
			throw new RuntimeException("Not a directory: " + dir);
		}

		try
		{
			// Existing checksum files are overwritten. The first failure stops the loop, and files
			// already written stay in place.
			for(File file : dir.listFiles())
			{
				byte[] bytes = Files.readAllBytes(file.toPath());

				File md5 = new File(file.getAbsolutePath() + ".md5.txt");

				FileWriter out = new FileWriter(md5);
				out.write(generateMd5(bytes));
				out.close();

				MessageDigest digestSha512 = MessageDigest.getInstance("SHA-512");
				File sha512 = new File(file.getAbsolutePath() + ".sha512.txt");
				out = new FileWriter(sha512);
				out.write(hexEncode(digestSha512.digest(bytes)));
				out.close();
			}
		}
		catch(Exception ex)
		{
			throw new RuntimeException("Failed to checksum directory contents: " + dir, ex);
		}
	}


	/*************************************************************************/
	/**
	 * Hash a cleartext password, encoded as UTF-8.
	 */
	public static String hashPassword(String password)
	{
		return ChecksumUtils.hashBytes(password.getBytes(StandardCharsets.UTF_8));
	}


	/*************************************************************************/
	/**
	 * SHA-512 hash of the stream contents, truncated to its first half and Base64 encoded.
	 */
	public static String hashStream(InputStream is)
	{
		try
		{
			MessageDigest digest = MessageDigest.getInstance("SHA-512");

			int length = 0;
			byte[] buffer = new byte[1024];

			// read returns -1 only at end of stream, and zero-length reads are skipped. The stream
			// is left open for the caller to close.
			while(0 <= length)
			{
				length = is.read(buffer);

				if(0 < length)
				{
					digest.update(buffer, 0, length);
				}
			}

			// Matches hashBytes over the same content: the 64 SHA-512 bytes are cut to 32, which
			// Base64 encodes to 44 characters.
			byte[] hash = digest.digest();
			// Only the first half of the bits is returned.
			return Base64.encodeBase64String(extractFirstHalfOfBits(hash));
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}


	/*************************************************************************/
	public static String hashBytes(byte[] bytes)
	{
		return Base64.encodeBase64String(byteArrayHashBytes(bytes));
	}


	/*************************************************************************/
	public static byte[] byteArrayHashBytes(byte[] bytes)
	{
		try
		{
			MessageDigest digest = MessageDigest.getInstance("SHA-512");
			byte[] hash = digest.digest(bytes);
			// Only the first half of the bits is returned.
			return extractFirstHalfOfBits(hash);
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}


	/*************************************************************************/
	private static byte[] extractFirstHalfOfBits(byte[] byteArray)
	{
		// Keeps the first length/2 bytes, rounding down for an odd length.
		byte[] firstBits = new byte[byteArray.length/2];
		System.arraycopy(byteArray, 0, firstBits, 0, byteArray.length/2);
		return firstBits;
	}
}
