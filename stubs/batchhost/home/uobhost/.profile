# Login profile of the batch user on the batch host stand-in: jobs are started by name from their folder.
PATH=.:$PATH
