// A plain stand-in for the game's window, which is a host program that cannot be had here. It is no
// game: it paints only the pixels that Main reads, at Main's points and in Main's colours, and prints
// each event on a line of its own. Start it with: java stubs/GameWindow.java MAP...

import java.awt.Color;
import java.awt.Graphics;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class GameWindow extends JPanel {

	static final String[] NAMES = { "crossroads", "harbor", "medievalTimes", "marshlands", "nether", "autumnFalling",
			"fourSeasons", "wreckedBattlefield" };
	static final Color[] COLORS = { new Color(127, 90, 76), new Color(115, 127, 111), new Color(118, 123, 104),
			new Color(15, 27, 41), new Color(29, 3, 1), new Color(120, 118, 121), new Color(183, 137, 196),
			new Color(45, 31, 20) };
	// neither of these matches any colour that Main checks for
	static final Color BACKGROUND = new Color(60, 70, 160);
	static final Color UNKNOWN_MAP = new Color(200, 200, 200);

	static final Rectangle MAP = around(1124, 817);
	static final Rectangle STARTED = around(856, 31);
	static final Rectangle SKIP = around(895, 208);
	static final Rectangle GAME_OVER = around(946, 719);

	final String[] maps;
	int next;

	// time each movement key went down, and the distance from spawn in seconds of holding D and W
	final Map<Integer, Long> held = new HashMap<>();
	double right, forward;
	int lastKey;

	boolean queued, inGame, started, skipShown, over;
	Color mapColor;
	Timer loading;
	int unit, waves;
	final List<Point> units = new ArrayList<>();

	GameWindow(String[] maps) {
		this.maps = maps;
	}

	static Rectangle around(int x, int y) {
		return new Rectangle(x - 30, y - 15, 60, 30);
	}

	static Timer later(int millis, Runnable action) {
		Timer timer = new Timer(millis, e -> action.run());
		timer.setRepeats(false);
		timer.start();
		return timer;
	}

	void key(KeyEvent e) {
		int code = e.getKeyCode();
		if (e.getID() == KeyEvent.KEY_RELEASED) {
			Long since = held.remove(code);
			if (since != null) {
				walk(code, (System.currentTimeMillis() - since) / 1000.0);
			}
			return;
		}
		// key auto-repeat sends more presses while the key is held
		if (e.getID() != KeyEvent.KEY_PRESSED || held.containsKey(code)) {
			return;
		}
		if (code == KeyEvent.VK_W || code == KeyEvent.VK_A || code == KeyEvent.VK_S || code == KeyEvent.VK_D) {
			held.put(code, System.currentTimeMillis());
		} else if (code == KeyEvent.VK_ENTER && lastKey == KeyEvent.VK_R) {
			reset();
		} else if (code == KeyEvent.VK_SPACE && mapColor != null && !inGame) {
			inGame = true;
			System.out.println("game started");
			later(1000, () -> {
				started = true;
				skipShown = true;
				repaint();
			});
		} else if ((code == KeyEvent.VK_1 || code == KeyEvent.VK_2) && inGame) {
			unit = code - KeyEvent.VK_0;
		}
		lastKey = code;
	}

	void walk(int code, double seconds) {
		right += code == KeyEvent.VK_D ? seconds : code == KeyEvent.VK_A ? -seconds : 0;
		forward += code == KeyEvent.VK_W ? seconds : code == KeyEvent.VK_S ? -seconds : 0;
		if (!inGame && !queued && right >= 5 && forward >= 1.5) {
			queued = true;
			String name = maps[next++ % maps.length];
			System.out.println("queue " + name);
			int index = List.of(NAMES).indexOf(name);
			loading = later(2000, () -> {
				mapColor = index < 0 ? UNKNOWN_MAP : COLORS[index];
				repaint();
			});
		}
	}

	void reset() {
		right = 0;
		forward = 0;
		System.out.println("reset");
		if (!inGame) {
			toLobby();
		}
	}

	void toLobby() {
		if (loading != null) {
			loading.stop();
		}
		queued = inGame = started = skipShown = over = false;
		mapColor = null;
		unit = waves = 0;
		units.clear();
		repaint();
	}

	void click(Point p) {
		if (!inGame) {
			return;
		}
		if (unit != 0) {
			units.add(p);
			System.out.println("unit " + unit + " placed at " + p.x + "," + p.y);
			unit = 0;
		} else if (skipShown && SKIP.contains(p)) {
			skipShown = false;
			System.out.println("wave " + ++waves + " skipped");
			if (waves == 10) {
				over = true;
				System.out.println("game over");
			} else {
				later(500, () -> {
					skipShown = true;
					repaint();
				});
			}
		} else if (over && GAME_OVER.contains(p)) {
			right = 0;
			forward = 0;
			toLobby();
			System.out.println("lobby");
		}
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(BACKGROUND);
		g.fillRect(0, 0, getWidth(), getHeight());
		paint(g, mapColor, MAP);
		paint(g, started ? new Color(85, 255, 127) : null, STARTED);
		paint(g, skipShown ? new Color(0, 255, 0) : null, SKIP);
		paint(g, over ? new Color(255, 0, 0) : null, GAME_OVER);
		g.setColor(Color.WHITE);
		for (Point p : units) {
			g.fillRect(p.x - 2, p.y - 2, 5, 5);
		}
	}

	static void paint(Graphics g, Color color, Rectangle area) {
		if (color != null) {
			g.setColor(color);
			g.fillRect(area.x, area.y, area.width, area.height);
		}
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			GameWindow game = new GameWindow(args);
			KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
				game.key(e);
				return false;
			});
			game.addMouseListener(new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					if (e.getButton() == MouseEvent.BUTTON1) {
						game.click(e.getPoint());
					}
				}
			});
			JFrame frame = new JFrame("game");
			frame.setUndecorated(true);
			frame.setContentPane(game);
			frame.setBounds(0, 0, 1920, 1080);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setVisible(true);
		});
	}
}
