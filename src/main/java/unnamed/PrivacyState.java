package unnamed;

import java.util.List;

public class PrivacyState {
    public boolean accepted = true;
    public ConsentFlag consent;
    public List<String> channels;
    public int mode;
    public boolean enabled;
    public String sessionId;
    public int version = 1;
    public boolean done;
    public String label;
    public long timestamp;
    public int style;
    public Boolean cachedResult;

    public boolean isConsented() {
        if (cachedResult != null) {
            return cachedResult;
        }
        return accepted;
    }
}
