package br.com.valvolio.mail.base;

/**
 * An uploaded file: the stored name, the client's name, its content and the flags that mark it to
 * be saved or deleted.
 */
public class AttachFile {
	private String name;
	private String originFilename;
	private byte[] bytes;
	private long size;
	private boolean checkSave;
	private boolean checkDelete;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOriginFilename() {
		return originFilename;
	}

	public void setOriginFilename(String originFilename) {
		this.originFilename = originFilename;
	}

	public byte[] getBytes() {
		return bytes;
	}

	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public boolean isCheckSave() {
		return checkSave;
	}

	public void setCheckSave(boolean checkSave) {
		this.checkSave = checkSave;
	}

	public boolean isCheckDelete() {
		return checkDelete;
	}

	public void setCheckDelete(boolean checkDelete) {
		this.checkDelete = checkDelete;
	}
}
