package unnamed;

public class ByteMixer {

    public static byte swapNibbles(byte input) {
        byte high = (byte) ((input << 4) & 0xF0);
        byte low = (byte) ((input >> 4) & 0x0F);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return (byte) (high | low);
    }
}
