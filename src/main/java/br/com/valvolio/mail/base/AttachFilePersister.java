/*
 * Writes attachment bytes into files named after each attachment in a given directory, and deletes
 * them again. A batch save is all or nothing: on a failure, the files written earlier in that call
 * are removed before the error is rethrown.
 */
package br.com.valvolio.mail.base;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.springframework.util.FileCopyUtils;

public class AttachFilePersister {
	
	/**
	 * An IOException is wrapped in a RuntimeException so that saveFiles can catch it.
	 */
	public static void saveFile(File saveDir, AttachFile attachFile){				
		File file = new File(saveDir, attachFile.getName());		
		try {
			file.createNewFile();			
			FileCopyUtils.copy(attachFile.getBytes(), file);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Null entries are skipped. If the second of three writes fails, the first file is deleted and
	 * the error is rethrown.
	 */
	public static int saveFiles(File saveDir, Collection<AttachFile> attachFiles){
		Collection<AttachFile> savedFiles = new ArrayList<AttachFile>(attachFiles.size());
		try {	
			Iterator<AttachFile> i = attachFiles.iterator();
			while (i.hasNext()) { 
				AttachFile attachFile = i.next(); 
				if(attachFile != null){
					saveFile(saveDir, attachFile);
					savedFiles.add(attachFile);					
				}						
			}
		} catch (RuntimeException e) {
			// remove the files already written before rethrowing
			if(savedFiles.size() > 0){
				deleteFiles(saveDir, savedFiles);				
			}
			throw e;
		}
		return savedFiles.size();		
	}
	
	/**
	 * Returns false for a null attachment, a null name, or a file that does not exist.
	 */
	public static boolean deleteFile(File saveDir, AttachFile attachFile){
		if(attachFile != null && attachFile.getName() != null){
			boolean deleted = false;
			File file = new File(saveDir, attachFile.getName());
			if(file.exists()){
				deleted = file.delete();
			}
			return deleted;				
		}
		return false;
	}
	
	public static int deleteFiles(File saveDir, Collection<AttachFile> attachFiles){
		int deletedCount = 0;
		Iterator<AttachFile> i = attachFiles.iterator();
		while (i.hasNext()) { 
			AttachFile attachFile = i.next(); 
			if(deleteFile(saveDir, attachFile)){
				deletedCount++;				
			}						
		}
		return deletedCount;
	}
}
