/*
 * Starts the program, then checks main's helpers: Base64 encoding, writing and reading a byte
 * file, decoding PNG bytes into a JavaFX image, and how two record types print after Initialize.
 */
package b4j.example;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import javafx.scene.image.Image;

import org.junit.Test;

/** Job 7: main's helpers and record types. */
public class MainHelpersTest {
	@Test
	public void helpersEncodeStoreReadAndDecode() throws Exception {
		ProgramRun.startAndWait();
		assertEquals("YWI=", main._base64encode("ab"));
		byte[] data = {0, 1, 2, (byte) 255, 'x'};
		// Writing 100 zero bytes first shows that the second write replaces the file rather than
		// appending to it, because the read must give back exactly the five bytes.
		main._bytestofile(".", "helpers.bin", new byte[100]);
		main._bytestofile(".", "helpers.bin", data);
		assertArrayEquals(data, main._filetobytes(".", "helpers.bin"));
		// A file that does not exist reads back as null instead of throwing.
		assertNull(main._filetobytes(".", "missing.bin"));

		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
		Image image = main._bytestoimage(png.toByteArray()).getObject();
		assertEquals(3, image.getWidth(), 0);
		assertEquals(2, image.getHeight(), 0);

		main._dog dog = new main._dog();
		dog.Initialize();
		dog.Breed = "Beagle";
		// Fields that are not set print as empty after their equals sign, in declaration order,
		// and IsInitialized comes first.
		assertEquals("[IsInitialized=true, DateofBirth=, Color=, Breed=Beagle]", dog.toString());
		main._account account = new main._account();
		account.Initialize();
		account.Code = "A1";
		assertEquals("[IsInitialized=true, id=, Code=A1, Description=, FinancialCat=, ReportCategory=, JournalContra=, IncludeInPos=, "
			+ "CurrentStatus=, PaymentMultipleId=, PaymentMultiple=]", account.toString());
	}
}
