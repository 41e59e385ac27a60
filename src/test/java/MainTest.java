import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Starts the bot as its own process on the README's X display (Xvfb with openbox) and drives it only
 * as a person and the game would: keys from this test's Robot, and the stand-in game window of stubs/.
 */
class MainTest {

	static final String JAVA = System.getProperty("java.home") + "/bin/java";
	static final List<String> MAPS = List.of("crossroads", "harbor", "medievalTimes", "marshlands", "nether",
			"autumnFalling", "fourSeasons", "wreckedBattlefield");

	/**
	 * Unlike Supplier, a check may throw, so it can read a log file that is still being written.
	 */
	interface Check {
		boolean holds() throws Exception;
	}

	final List<Process> processes = new ArrayList<>();

	@AfterEach
	void endProcesses() throws InterruptedException {
		for (Process process : processes) {
			// Waiting for each killed process keeps a bot or game window from the last test from
			// still using the shared display when the next test starts.
			process.destroyForcibly().waitFor();
		}
	}

	/** Starts a process whose output goes to target/LOG. */
	Process start(String log, String... command) throws Exception {
		Process process = new ProcessBuilder(command).redirectErrorStream(true)
				.redirectOutput(new File("target", log)).start();
		processes.add(process);
		return process;
	}

	static List<String> lines(String log) throws Exception {
		return Files.readAllLines(new File("target", log).toPath());
	}

	static void waitFor(Check check) throws Exception {
		// This loop has no limit of its own; only the test's @Timeout ends it if the check never
		// holds.
		while (!check.holds()) {
			Thread.sleep(100);
		}
	}

	@Test
	@Timeout(value = 2, unit = TimeUnit.MINUTES)
	void dialogGoesOnWhenClosedAndEndsTheScriptByItsButton() throws Exception {
		Robot robot = new Robot();
		// Sampled before the bot starts, so any later change at the screen centre counts as the
		// dialog being shown.
		Color desktop = robot.getPixelColor(960, 540);
		Check dialogShown = () -> !desktop.equals(robot.getPixelColor(960, 540));
		Process bot = start("dialog.log", JAVA, "-cp", "target/classes", "Main");

		waitFor(dialogShown);
		robot.delay(500);
		// The first output line must follow the Escape within 3 seconds.
		long closed = System.currentTimeMillis();
		robot.keyPress(KeyEvent.VK_ESCAPE);
		robot.keyRelease(KeyEvent.VK_ESCAPE);
		waitFor(() -> !lines("dialog.log").isEmpty());
		assertTrue(System.currentTimeMillis() - closed < 3000, "the closed dialog held the bot");
		// That first line must be exactly "1" or "2".
		assertTrue(lines("dialog.log").get(0).matches("[12]"), "no path printed");

		// No game window: the pixel matches no map, so the bot resets and shows the dialog again.
		waitFor(() -> lines("dialog.log").size() >= 2);
		waitFor(dialogShown);
		robot.delay(500);
		robot.keyPress(KeyEvent.VK_SPACE);
		robot.keyRelease(KeyEvent.VK_SPACE);
		assertTrue(bot.waitFor(5, TimeUnit.SECONDS), "the end script button did not end the bot");
		assertEquals(0, bot.exitValue());
		// Exactly two lines means the bot named no map between the two dialogs.
		assertEquals(2, lines("dialog.log").size(), "a map was named: " + lines("dialog.log"));
	}

	@Test
	@Timeout(value = 20, unit = TimeUnit.MINUTES)
	void playsEachMapItRecognisesAndResetsOnAnyOther() throws Exception {
		Robot robot = new Robot();
		// The game window covers (0,0) once shown, so the bot starts only after that.
		Color desktop = robot.getPixelColor(0, 0);
		// "unknown" comes first, so the first pass must end in a reset; the rest follow in MAPS
		// order.
		List<String> command = new ArrayList<>(List.of(JAVA, "stubs/GameWindow.java", "unknown"));
		command.addAll(MAPS);
		start("game.log", command.toArray(new String[0]));
		waitFor(() -> !desktop.equals(robot.getPixelColor(0, 0)));
		start("bot.log", JAVA, "-cp", "target/classes", "Main");

		waitFor(() -> lines("game.log").stream().filter("lobby"::equals).count() == MAPS.size());
		List<String> named = lines("bot.log").stream()
				.filter(line -> !line.matches("waiting|[12]|java\\.awt\\.Color\\[.*")).collect(Collectors.toList());
		assertEquals(MAPS, named);

		// the game's events, one list for each time the character stood in the queue
		List<List<String>> passes = new ArrayList<>();
		// The first log line must start with "queue ", or get(-1) below throws.
		for (String line : lines("game.log")) {
			if (line.startsWith("queue ")) {
				passes.add(new ArrayList<>());
			}
			passes.get(passes.size() - 1).add(line);
		}
		assertEquals(List.of("queue unknown", "reset"), passes.get(0));
		for (int i = 0; i < MAPS.size(); i++) {
			List<String> pass = passes.get(i + 1);
			assertEquals(List.of("queue " + MAPS.get(i), "game started"), pass.subList(0, 2));
			assertTrue(pass.stream().anyMatch(line -> line.startsWith("unit 1 placed")), "no unit 1: " + pass);
			assertTrue(pass.stream().anyMatch(line -> line.startsWith("unit 2 placed")), "no unit 2: " + pass);
			assertTrue(pass.contains("game over"), "not over: " + pass);
			assertEquals("lobby", pass.get(pass.size() - 1));
		}
	}
}
