/*
 * Pairs a text label with an integer count, readable by field or getter.
 */
package app.model;

public class LabelCount {
	public String label;
	public int count;
	
	public int getCount() {
		return count;
	}
	public String getLabel() {
		return label;
	}
}
