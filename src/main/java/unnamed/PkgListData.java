package unnamed;

import java.util.List;

public class PkgListData {

    public List<String> whiteBalanceModes;

    public List<String> flashModes;

    public List<String> facings;

}
