/*
 * Groups a title, type code and int array with a separate size.
 */
package app.model;

public class TitledValues {
	public String title;
	public int type;
	
	public int[] values;
	/**
	 * Nothing here keeps size equal to values.length.
	 */
	public int size;
	
	public TitledValues() {
	}
	
	public int[] getValues() {
		return values;
	}
	
	public int getSize() {
		return this.size;
	}
	
	public String getTitle() {
		return title;
	}
	
	public int getType() {
		return type;
	}
}
