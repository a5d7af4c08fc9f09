/*
 * Carries one feedback submission as a request body: free text, a list of attached files, a
 * numeric models value and an opinion type, in the JSON shape listed on its fields. The nested
 * FeedBackFile pairs each attachment's path with its relative path. Callers build those pairs,
 * collect them into a list and pass the list to the four-argument constructor. That constructor is
 * the only one, so every field is given at creation.
 */
package com.ds.mine.bean.req;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

public class FeedBackBean
		extends BaseEntity {
	/**
	 * 	{
	 * 	"content": "string",
	 * 	"fileList": [
	 * 		{
	 * 			"filePath": "string",
	 * 			"fileRelativePath": "string"
	 *                        }
	 * 	],
	 * 	"models": 0,
	 * 	"opinionType": 0
	 * }
	 */
	private String content;
	/**
	 * Holds the same list object the caller passes in, so later changes to that list show up here.
	 */
	private List<FeedBackFile> fileList;
	private long models;
	private int opinionType;

	public static class FeedBackFile {
		public FeedBackFile(String filePath, String fileRelativePath) {
			this.filePath = filePath;
			this.fileRelativePath = fileRelativePath;
		}

		private String filePath;
		private String fileRelativePath;

		public String getFilePath() {
			return filePath;
		}

		public String getFileRelativePath() {
			return fileRelativePath;
		}

		public void setFilePath(String filePath) {
			this.filePath = filePath;
		}

		public void setFileRelativePath(String fileRelativePath) {
			this.fileRelativePath = fileRelativePath;
		}
	}

	public FeedBackBean(String content, List<FeedBackFile> fileList, long models, int opinionType) {
		this.content = content;
		this.fileList = fileList;
		this.models = models;
		this.opinionType = opinionType;
	}

	public String getContent() {
		return content;
	}

	public List<FeedBackFile> getFileList() {
		return fileList;
	}

	public long getModels() {
		return models;
	}

	public int getOpinionType() {
		return opinionType;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFileList(List<FeedBackFile> fileList) {
		this.fileList = fileList;
	}

	public void setModels(long models) {
		this.models = models;
	}

	public void setOpinionType(int opinionType) {
		this.opinionType = opinionType;
	}
}
