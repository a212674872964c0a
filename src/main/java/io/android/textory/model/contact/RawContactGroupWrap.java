/*
 * Plain holder with no logic; total is set on its own and is not derived from the length of tags.
 */
package io.android.textory.model.contact;

/*
 * 그룹(tag) 목록과 전체 개수(total)를 담는 래퍼.
 */
public class RawContactGroupWrap {
	
	private RawContactGroup[] tags;
	private int total;
	
	public RawContactGroup[] getTags() {
		return tags;
	}

	public int getTotal() {
		return total;
	}

	public void setTags(RawContactGroup[] tags) {
		this.tags = tags;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
