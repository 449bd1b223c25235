package unnamed;

import org.json.JSONObject;

/** A web page's action and data, handed on to the app's pages. */
public class WebEvent {

    private String action;

    /**
     * May be null. The object is kept by reference, so later changes to it show through.
     */
    private JSONObject data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
