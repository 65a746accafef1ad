// starts the program: NewFrame reads the launch parameters and shows itself
public class Lclock6 {
	public static void main(String[] args) {
		// Tests call main directly, then find the window in Frame.getFrames().
		new NewFrame();
	}
}
