package unnamed;

import java.util.List;

public class ListBackedAdapter extends BaseAdapter<Item, Item> {

	public ListBackedAdapter(List<ItemWrapper<Item>> items) {
		super(items);
	}

	@Override
	public ListAdapter<Item, Item> createAdapter() {
		return new ListAdapterImpl(this.items);
	}

}
