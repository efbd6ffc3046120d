/*
 * Turns an uploaded multipart file into an AttachFile that carries its bytes, size, original name
 * and a generated unique name, so a form binding receives the attachment object.
 */
package br.com.valvolio.mail.base;

import java.beans.PropertyEditorSupport;

import org.springframework.web.multipart.MultipartFile;

public class AttachFilePropertyEditor extends PropertyEditorSupport {

	/**
	 * There is one instance per editor, and each non-empty upload fills this same object again.
	 */
	protected AttachFile attachFile = new AttachFile();
	
	@Override
	public void setValue(Object value) {		
		if(value instanceof MultipartFile){
			MultipartFile multipartFile = (MultipartFile) value;
			if(!multipartFile.isEmpty()){						
				String originFilename = multipartFile.getOriginalFilename();
				String name = new UUIDFilenameGenerator().generate(originFilename);
				try {					
					attachFile.setCheckSave(true);
					attachFile.setOriginFilename(originFilename);
					attachFile.setName(name);
					attachFile.setBytes(multipartFile.getBytes());
					attachFile.setSize(multipartFile.getSize());
					attachFile.setCheckDelete(true);
				} catch(Exception e){					
					throw new RuntimeException(e);
				}				
			}			
		}
		// An empty upload, or any value that is not a MultipartFile, yields this field unchanged.
		super.setValue(attachFile); 
	}
}
