/*
 * Orders strings of the form width, tab, height by their product, for example "640\t480" (307200)
 * sorts before "1280\t720" (921600).
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.Converter;

import java.util.Comparator;

class TabProductComparator implements Comparator<String> {
	TabProductComparator(CameraController cameraController) {
		controller = cameraController;
	}
	
	public int compare(String o1, String o2) {
		return parseProduct(o1) - parseProduct(o2);
	}

	private int parseProduct(String object) {
		int idx = object.indexOf('\t');
		// A tab at index 0 or at the end leaves one side empty, so such strings count as 0, as do
		// strings with no tab.
		if (idx > 0 && idx < object.length() - 1) {
			int value1 = Converter.toInt(object.substring(0, idx));
			int value2 = Converter.toInt(object.substring(idx + 1));
			return value1 * value2;
		}
		return 0;
	}

	final CameraController controller;

}
