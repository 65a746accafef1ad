// Stand-in for the loader program EnLoader, another program of the suite and not part of this project.
// It only prints the parameters it was started with and ends.
public class EnLoader {
	public static void main(String[] args) {
		String line = "EnLoader";
		String[] names = {"lvl", "case", "page", "choice", "fromwhereLoader", "usr", "app"};
		for (int i = 0; i < names.length; i++) {
			line = line + " " + names[i] + "=" + System.getProperty(names[i]);
		}
		System.out.println(line);
	}
}
