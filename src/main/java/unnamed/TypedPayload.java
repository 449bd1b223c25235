package unnamed;

public class TypedPayload {
    protected int type;
    protected Object data;

    public TypedPayload() {
    }

    public int getType() {
        return this.type;
    }

    public Object getData() {
        return this.data;
    }

    public TypedPayload(int type) {
        this(type, null);
    }

    public TypedPayload(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
