// Stand-in for the outside enhanced-diagnostics library: keeps the vehicle choices and, over the
// dongle link that it is handed, reads mode 01 sensors, sends mode 08 tests and reads the VIN.
package ae;

import com.github.pires.obd.commands.ObdCommand;
import com.github.pires.obd.commands.control.VinCommand;
import com.github.pires.obd.commands.protocol.ObdRawCommand;
import java.io.*;
import java.util.*;

public class DiagnosticsEngine
{
	final Map<String, String> choices = new HashMap<> ();
	InputStream in;
	OutputStream out;
	Map<Integer, ObdCommand> sensors = Map.of ();
	final Map<Integer, String> tests = new TreeMap<> ();
	final Set<Integer> activeSensors = new HashSet<> (), activeTests = new HashSet<> ();

	/** The link, the vehicle's sensors by PID and its supported mode 08 tests. */
	public void connect (InputStream in, OutputStream out, Map<Integer, ObdCommand> sensors, Set<Integer> tests)
	{
		this.in = in;
		this.out = out;
		this.sensors = sensors;
		this.tests.clear ();
		for (int id : tests)
			this.tests.put (id, "");
	}

	/** Keeps a choice, such as the units or the open system. */
	public void choose (String setting, String value)
	{
		choices.put (setting, value);
	}

	public String getVin () throws Exception
	{
		if (in == null)
			return "";
		VinCommand vin = new VinCommand ();
		vin.run (in, out);
		return vin.getFormattedResult ();
	}

	/** The open system's sensors, each with a value read when it is active. */
	public List<Map<String, Object>> getSensors () throws Exception
	{
		List<Map<String, Object>> list = new ArrayList<> ();
		for (int id : choices.containsKey ("system") ? sensors.keySet () : Set.<Integer>of ()) {
			ObdCommand sensor = sensors.get (id);
			boolean active = activeSensors.contains (id);
			if (active) {
				sensor.useImperialUnits ("imperial".equals (choices.get ("units")));
				sensor.run (in, out);
			}
			list.add (Map.of ("id", id, "name", sensor.getName (), "active", active, "value", active ? sensor.getFormattedResult () : ""));
		}
		return list;
	}

	public void activateSensor (int id, boolean active)
	{
		if (active)
			activeSensors.add (id);
		else
			activeSensors.remove (id);
	}

	public void stopSensors ()
	{
		activeSensors.clear ();
	}

	/** The open system's mode 08 tests, each with the data last sent to it. */
	public List<Map<String, Object>> getActuations ()
	{
		List<Map<String, Object>> list = new ArrayList<> ();
		for (int id : choices.containsKey ("system") ? tests.keySet () : Set.<Integer>of ())
			list.add (Map.of ("id", id, "name", String.format ("Test %02X", id), "active", activeTests.contains (id), "value", tests.get (id)));
		return list;
	}

	/** Sends mode 08 with the test id and any data, which it keeps; the test becomes active. */
	public void actuate (int id, String data) throws Exception
	{
		new ObdRawCommand (String.format ("08 %02X %s", id, data).trim ()).run (in, out);
		if (!data.isEmpty ())
			tests.put (id, data);
		activeTests.add (id);
	}

	public void deactivate (int id)
	{
		activeTests.remove (id);
	}

	public void stopActuations ()
	{
		activeTests.clear ();
	}
}
