package io.debezium.platform.domain.views;

import jakarta.validation.constraints.NotBlank;

/**
 * What every view has: the id the service gives it and a name.
 */
public abstract class View {

    /**
     * Null until ViewService.create stores the view; an id sent in a create body is overwritten.
     */
    private Long id;
    @NotBlank
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
