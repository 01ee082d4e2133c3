package com.ur.polyscope.viewfacade.lang;

public interface LoadFileCompleted {
    /**
     * text : Text to be shown. It can be multiline.
     */
    void preparingToLoad(String text);
    /**
     * May throw any exception, checked ones included, so callers must handle it.
     */
    void completed() throws Exception;
    void dispose();
}
