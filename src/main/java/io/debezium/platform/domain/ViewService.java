package io.debezium.platform.domain;

import io.debezium.platform.domain.views.View;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps the views of one kind in memory, in the order of their ids.
 */
public abstract class ViewService<T extends View> {

    /**
     * Ids start at 1 and are never reused, even after a delete.
     */
    private final AtomicLong lastId = new AtomicLong();
    private final Map<Long, T> items = new ConcurrentSkipListMap<>();

    public List<T> list() {
        // A snapshot: later changes to the map do not show in it.
        return List.copyOf(items.values());
    }

    public Optional<T> findById(Long id) {
        // A null id throws NullPointerException, as the skip-list map takes no null keys.
        return Optional.ofNullable(items.get(id));
    }

    public T create(T item) {
        // Any id the item came with is overwritten.
        item.setId(lastId.incrementAndGet());
        items.put(item.getId(), item);
        return item;
    }

    // Replaces the item with the same id; empty where there is none.
    public Optional<T> update(T item) {
        // The replacement is atomic, so an update racing a delete never brings the item back.
        return Optional.ofNullable(items.computeIfPresent(item.getId(), (id, old) -> item));
    }

    public boolean delete(Long id) {
        return items.remove(id) != null;
    }
}
