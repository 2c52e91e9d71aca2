/*
 * Entry point that reads three text files into static lists and passes them to
 * SelectTextOrSound.passParameters. The first two files are read as pairs of lines: the first,
 * third, fifth lines go to one list, and the second, fourth, sixth lines go to the other, so
 * matching indexes pair up. The third file is copied whole, line by line.
 */
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class MyGames {

	/**
	 * Static, so the lists stay filled after main returns.
	 */
	static ArrayList<String>	groupImageList			= new ArrayList<>(),
			groupList				= new ArrayList<>();
	static ArrayList<String>	imageList				= new ArrayList<>(),
			nameOfImageList			= new ArrayList<>();
	static ArrayList<String>	listOfAttributes			= new ArrayList<>();
	public static void main(String args[]) throws IOException {
		List<String>	lines		= Files.readAllLines(Paths.get("TxtFiles/ObjectsAndAttributeValues.txt"), Charset.defaultCharset());
		int				noOfLines	= lines.size();
		// These paired reads need an even number of lines; with 5 lines, the second loop asks for
		// index 5 and throws IndexOutOfBoundsException.
		for (int i = 1; i <= noOfLines; i += 2) {
			groupImageList.add(lines.get(i - 1));
		}
		for (int i = 1; i <= noOfLines; i += 2) {
			groupList.add(lines.get(i));
		}
		groupImageList.trimToSize();
		groupList.trimToSize();
		List<String>	namesLines	= Files.readAllLines(Paths.get("TxtFiles/ObjectsAndNames.txt"), Charset.defaultCharset());
		int				numOfLines	= namesLines.size();
		for (int i = 1; i <= numOfLines; i += 2) {
			imageList.add(namesLines.get(i - 1));
		}
		for (int i = 1; i <= numOfLines; i += 2) {
			nameOfImageList.add(namesLines.get(i));
		}
		imageList.trimToSize();
		nameOfImageList.trimToSize();
		// Clearing the raw lines leaves only the two split lists holding the names data.
		namesLines.clear();
		List<String>	attributeLines	= Files.readAllLines(Paths.get("TxtFiles/ValuesOfAttributeText.txt"), Charset.defaultCharset());
		int				num				= attributeLines.size();
		for (int i = 1; i <= num; i++) {
			String attributeLine = attributeLines.get(i - 1);
			listOfAttributes.add(attributeLine);
		}
		listOfAttributes.trimToSize();
		attributeLines.clear();

		// Order matters: names, images, attributes, groups, then group images.
		new SelectTextOrSound().passParameters(nameOfImageList, imageList, listOfAttributes, groupList, groupImageList);
	}
}
