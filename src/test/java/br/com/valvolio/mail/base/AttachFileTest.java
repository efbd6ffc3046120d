/*
 * Tests the upload helpers around AttachFile: the UUID name generator, the property editor that
 * turns a multipart upload into an AttachFile, and the persister that writes and removes files in
 * a directory. A TemporaryFolder gives each test a fresh directory, so the persister's counts and
 * the final directory listing start from empty.
 */
package br.com.valvolio.mail.base;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockMultipartFile;

public class AttachFileTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void generatorKeepsTheOriginExtensionOnlyWhenAsked() {
		UUIDFilenameGenerator generator = new UUIDFilenameGenerator();
		// A generated name must be twelve digits, a hyphen and a lowercase hex UUID. The origin
		// extension follows only when the origin name has one and the flag is not false.
		String uuid = "\\d{12}-[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}";
		assertTrue(generator.generate("report.pdf").matches(uuid + "\\.pdf"));
		assertTrue(generator.generate("report.pdf", false).matches(uuid));
		assertTrue(generator.generate("README").matches(uuid));
	}

	@Test
	public void editorFillsTheHeldFileFromAnUploadAndKeepsItOnAnEmptyOne() {
		AttachFilePropertyEditor editor = new AttachFilePropertyEditor();
		editor.setValue(new MockMultipartFile("file", "notes.txt", "text/plain", "abc".getBytes()));
		AttachFile attachFile = (AttachFile) editor.getValue();
		assertEquals("notes.txt", attachFile.getOriginFilename());
		assertTrue(attachFile.getName().endsWith(".txt"));
		assertArrayEquals("abc".getBytes(), attachFile.getBytes());
		assertEquals(3, attachFile.getSize());
		assertTrue(attachFile.isCheckSave() && attachFile.isCheckDelete());

		String name = attachFile.getName();
		// The second upload is empty, so it must not replace anything: getValue still returns the
		// first object with its first stored and client names.
		editor.setValue(new MockMultipartFile("file", "other.txt", "text/plain", new byte[0]));
		assertSame(attachFile, editor.getValue());
		assertEquals(name, attachFile.getName());
		assertEquals("notes.txt", attachFile.getOriginFilename());
	}

	@Test
	public void persisterSavesAndDeletesFilesSkippingNulls() throws IOException {
		File dir = folder.getRoot();
		AttachFile a = attachFile("a.txt"), b = attachFile("b.txt");
		// The null in the middle is skipped, so two of the three entries count. Deleting a name
		// that was never written adds nothing, which again gives 2.
		assertEquals(2, AttachFilePersister.saveFiles(dir, Arrays.asList(a, null, b)));
		assertEquals("a.txt", new String(org.springframework.util.FileCopyUtils.copyToByteArray(new File(dir, "a.txt"))));
		assertEquals(2, AttachFilePersister.deleteFiles(dir, Arrays.asList(a, b, attachFile("absent.txt"))));
		assertEquals(0, dir.list().length);
	}

	@Test
	public void persisterDeletesWhatItWroteWhenALaterWriteFails() {
		File dir = folder.getRoot();
		try {
			// missing/b.txt points into a subfolder that does not exist, so that write throws
			// after a.txt is already on disk. The persister must wrap the IOException in a
			// RuntimeException and remove a.txt, leaving the folder empty.
			AttachFilePersister.saveFiles(dir, Arrays.asList(attachFile("a.txt"), attachFile("missing/b.txt")));
			fail("the second write should fail");
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof IOException);
		}
		assertEquals(0, dir.list().length);
	}

	/**
	 * The name doubles as the content, so the file a.txt holds the text a.txt.
	 */
	private AttachFile attachFile(String name) {
		AttachFile attachFile = new AttachFile();
		attachFile.setName(name);
		attachFile.setBytes(name.getBytes());
		return attachFile;
	}
}
