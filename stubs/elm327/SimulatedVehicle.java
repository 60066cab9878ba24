// Stand-in for the OBD-II dongle and the vehicle behind it: answers ELM327 commands, read from one
// stream and answered on another, from the vehicle state that its creator sets.
package elm327;

import java.io.*;
import java.util.*;
import java.util.concurrent.locks.LockSupport;

public class SimulatedVehicle
{
	public volatile String vin = "";
	/** Stored (mode 03) and pending (mode 07) trouble codes, such as "P0301". */
	public final List<String> stored = new ArrayList<> (), pending = new ArrayList<> ();
	/** Mode 01 data bytes by PID, in hex. */
	public final Map<Integer, String> values = new TreeMap<> ();
	/** Bytes B, C and D of mode 01 PID 01: which monitors exist and which are incomplete. */
	public volatile int monitorsB, monitorsC, monitorsD;
	/** Freeze frame 0: the code that stored it, and its data bytes by PID. */
	public volatile String frameCode;
	public final Map<Integer, String> frame = new TreeMap<> ();
	/** The supported mode 08 tests and the data last sent to each. */
	public final Map<Integer, String> tests = new TreeMap<> ();

	/** Answers each request read from in, ended by '\r', on out. */
	public void start (InputStream in, OutputStream out)
	{
		Thread thread = new Thread (() -> {
			StringBuilder request = new StringBuilder ();
			byte[] reply = null;
			while (true) {
				try {
					if (reply != null) {
						out.write (reply);
						out.flush ();
						reply = null;
					}
					int c = in.read ();
					if (c == '\r') {
						// Unlike an ELM327, which echoes each command and spaces its bytes until
						// told ATE0 and ATS0, this stub never echoes and never spaces.
						reply = (answer (request.toString ()) + "\r\r>").getBytes ();
						request.setLength (0);
					} else
						request.append ((char) c);
				} catch (IOException e) {
					// A piped stream refuses while the thread that last used its other end is gone.
					LockSupport.parkNanos (10_000_000);
				}
			}
		});
		thread.setDaemon (true);
		thread.start ();
	}

	synchronized String answer (String request)
	{
		String command = request.replace (" ", "").toUpperCase ();
		// Every other AT command only gets OK here, and its setting is ignored, unlike an ELM327,
		// which applies it.
		if (command.startsWith ("AT"))
			return command.equals ("ATZ") ? "ELM327 v1.5" : command.equals ("ATDP") ? "AUTO, ISO 15765-4 (CAN 11/500)" : "OK";
		int mode = Integer.parseInt (command.substring (0, 2), 16), pid = command.length () > 2 ? Integer.parseInt (command.substring (2, 4), 16) : 0;
		String head = String.format ("%02X%02X", mode + 0x40, pid);
		Set<Integer> pids = new TreeSet<> (mode == 2 ? frame.keySet () : values.keySet ());
		// Status (mode 01 PID 01) and the stored code (mode 02 PID 02) are always there.
		pids.add (mode);
		if (mode == 1)
			return pid % 0x20 == 0 ? head + bitmap (pid, pids) : pid == 1 ? head + String.format ("%02X%02X%02X%02X", (stored.isEmpty () ? 0 : 0x80) | stored.size (), monitorsB, monitorsC, monitorsD)
				: values.containsKey (pid) ? head + values.get (pid) : "NO DATA";
		if (mode == 2 && frameCode != null)
			return head + "00" + (pid % 0x20 == 0 ? bitmap (pid, pids) : pid == 2 ? encode (frameCode) : frame.getOrDefault (pid, ""));
		if (mode == 3 || mode == 7)
			return codes (head.substring (0, 2), mode == 3 ? stored : pending);
		if (mode == 4) {
			stored.clear ();
			frameCode = null;
			frame.clear ();
			return "44";
		}
		if (mode == 8 && pid == 0)
			return head + bitmap (0, tests.keySet ());
		if (mode == 8 && tests.containsKey (pid)) {
			if (command.length () > 4)
				tests.put (pid, command.substring (4));
			return "48" + command.substring (2);
		}
		return mode == 9 && pid == 2 ? String.format ("490201%X", new java.math.BigInteger (1, vin.getBytes ())) : "NO DATA";
	}

	/** The support bitmap of the 32 PIDs after base; its last bit says that PIDs beyond exist. */
	static String bitmap (int base, Set<Integer> pids)
	{
		long bits = 0;
		for (int pid : pids)
			if (pid > base)
				bits |= 1L << Math.max (0, base + 32 - pid);
		return String.format ("%08X", bits);
	}

	/** A trouble code in its two bytes: P0301 is 0301, C0035 is 4035. */
	static String encode (String code)
	{
		return Character.toUpperCase (Character.forDigit ("PCBU".indexOf (code.charAt (0)) * 4 + code.charAt (1) - '0', 16)) + code.substring (2);
	}

	static String codes (String head, List<String> codes)
	{
		StringBuilder answer = new StringBuilder (head + String.format ("%02X", codes.size ()));
		for (String code : codes)
			answer.append (encode (code));
		return answer.toString ();
	}
}
