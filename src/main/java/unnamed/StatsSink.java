package unnamed;

import org.json.JSONObject;

public interface StatsSink {
  void upload(String eventName, JSONObject jsonObject);

  void flush();
}
