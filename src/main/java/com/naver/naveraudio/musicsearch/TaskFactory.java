/*
 * Builds record tasks bound to the shared controller, choosing the task by its class.
 */
package com.naver.naveraudio.musicsearch;

class TaskFactory {

    private SearchController controller;

    TaskFactory(SearchController controller) {
        super();
        this.controller = controller;
    }

    RecordTask createTask(Class<? extends RecordTask> recordTaskClass,
                          OptionalParams optionalParams) {
        // Classes are compared by identity, so subclasses of these tasks are not matched.
        if (recordTaskClass == SocketRecordTask.class) {
            return this.createSocketTask(optionalParams);
        } else if (recordTaskClass == FileRecordTask.class) {
            return this.createFileTask();
        }
        // Any other class yields null; only the socket task receives optionalParams.
        return null;
    }

    SocketRecordTask createSocketTask(OptionalParams optionalParams) {
        return new SocketRecordTask(this.controller, optionalParams);
    }

    FileRecordTask createFileTask() {
        return new FileRecordTask(controller);
    }


}
